/*
 * Maintains serial-number detail rows for purchase receipts through save, batch save, select,
 * update and delete statements that take the entity as payload or filter. It also touches the
 * purchase order header, marking it returned and reading it by order id.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.PurchaseOrderBatchDetailEntity;
import com.eltavel.sdk.entity.PurchaseOrderEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
    * 采购入库单药品序列号详情表 Mapper 接口
    * </p>
*
*/
public interface PurchaseOrderBatchDetailMapper extends BaseMapper<PurchaseOrderBatchDetailEntity> {

    /**
     * The list is unannotated, so MyBatis exposes it under its default collection names such as
     * list; the result is the affected-row count.
     */
    int purchaseOrderBatchDetailSaveBatch(List<PurchaseOrderBatchDetailEntity> param);

    /**
     * Single-row save; it returns the affected-row count, so zero means nothing was written.
     */
    int purchaseOrderBatchDetailSave(PurchaseOrderBatchDetailEntity param);

    List<PurchaseOrderBatchDetailEntity> purchaseOrderBatchDetailSelect(PurchaseOrderBatchDetailEntity entity);

    int purchaseOrderBatchDetailUpdate(PurchaseOrderBatchDetailEntity entity);

    int purchaseOrderBatchDetailDelete(PurchaseOrderBatchDetailEntity entity);

    // 回写采购主表退货标志位为已退货
    int updatePurchaseOrderBackFlag(@Param("orderId") String orderId);

    /**
     * Bound as lowercase orderid, not orderId; the statement must use orderid.
     */
    PurchaseOrderEntity purchaseOrderSelect(@Param("orderid") String orderId);
}
