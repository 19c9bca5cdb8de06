/*
 * Declares the data operations MedicationDeliveryOrderServiceImpl performs on delivery orders:
 * list and single order lookups, the drug rows of an order, and update, delete and insert. The
 * methods have no bodies, so the statements come from the persistence mapping bound to these
 * method names.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.request.DrugDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderDto;
import com.eltavel.sdk.entity.request.MedicationDeliveryOrderEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The list query also serves as the uniqueness check for self-pickup codes when an order is saved.
 */
@Repository
public interface MedicationDeliveryOrderMapper {

    /**
     * 配药配送订单查询列表
     *
     * @param medicationDeliveryOrderDto
     * @return
     */
    List<MedicationDeliveryOrderDto> searchMedicationDeliveryOrderList(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 配药配送订单查询单个
     *
     * @return
     */
    MedicationDeliveryOrderDto searchMedicationDeliveryOrderByOne(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 根据订单号查询药品
     *
     * @return
     */
    List<DrugDto> searchDrugByOrderNo(MedicationDeliveryOrderDto medicationDeliveryOrderDto);

    /**
     * 根据表主键或订单号更新表数据
     */
    void updateMedicationDeliveryOrder(MedicationDeliveryOrderEntity medicationDeliveryOrderEntity);

    /**
     * 删除配药配送订单数据
     */
    void delMedicationDeliveryOrder(String orderNo);

    /**
     * 保存配药配送订单数据
     */
    void saveMedicationDeliveryOrder(MedicationDeliveryOrderDto medicationDeliveryOrderDto);


}
