/*
 * Defines the delivery-order operations that MedicationDeliveryOrderServiceImpl implements: paged
 * listing and single lookup of orders with their drugs, drug lookup by order, status update,
 * saving a new order, cancelling, and receiveOrder, which answers with a plain map instead of
 * ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * saveMedicationDeliveryOrder declares IOException, so callers going through this interface must
 * handle it; the implementation in this document turns I/O failures of its HTTP calls into
 * RuntimeException.
 */
public interface MedicationDeliveryOrderService {

    /**
     * 配药配送订单查询列表
     *
     * @param medicationDeliveryOrderDto
     * @return
     */
    ResponseData<PageInfo<MedicationDeliveryOrderDto>> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 配药配送订单查询单个
     *
     * @return
     */
    ResponseData<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 配药配送订单查询药品信息
     *
     * @return
     */
    List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 根据表主键修改订单状态
     *
     * @return
     */
    ResponseData updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity);

    /**
     * 新增配药配送订单
     *
     * @return
     */
    ResponseData saveMedicationDeliveryOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto) throws IOException;

    /**
     * 取消订单
     *
     * @return
     */
    ResponseData cancelOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity);

    /**
     * 药品订单对接第三方接口
     *
     * @return
     */
    Map<String, Object> receiveOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto);
}
