/*
 * Declares storage operations for purchase order batch detail rows: save a whole list at once, or
 * save, query, update and delete, each described by a PurchaseOrderBatchDetailEntity.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.PurchaseOrderBatchDetailEntity;

import java.util.List;

/**
 * <p>
 * 采购订单批次明细表 服务类
 * </p>
 */
public interface PurchaseOrderBatchDetailService {

    void purchaseOrderBatchDetailSaveBatch(List<PurchaseOrderBatchDetailEntity> dtoList);

    public void purchaseOrderBatchDetailSave(PurchaseOrderBatchDetailEntity detailEntity);

    List<PurchaseOrderBatchDetailEntity> purchaseOrderBatchDetailSelect(PurchaseOrderBatchDetailEntity detailEntity);

    public void purchaseOrderBatchDetailUpdate(PurchaseOrderBatchDetailEntity detailEntity);

    public void purchaseOrderBatchDetailDelete(PurchaseOrderBatchDetailEntity detailEntity);
}
