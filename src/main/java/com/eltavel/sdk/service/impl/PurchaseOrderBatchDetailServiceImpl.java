/*
 * Saves purchase-order batch detail rows against their base purchase order. The batch method
 * groups rows by orderid and keeps only ids with a "-" after the first character. It strips the
 * suffix to get the base order number, marks that order's back flag, rejects a repeat push, and
 * inserts the group's rows under the base number. The remaining methods pass one entity straight
 * to the mapper.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.PurchaseOrderBatchDetailEntity;
import com.eltavel.sdk.entity.PurchaseOrderEntity;
import com.eltavel.sdk.mapper.PurchaseOrderBatchDetailMapper;
import com.eltavel.sdk.service.PurchaseOrderBatchDetailService;
import com.eltavel.sdk.util.ExceptionUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.cxf.BusException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 采购单批次详情表 接口实现类
 */
@Service
public class PurchaseOrderBatchDetailServiceImpl implements PurchaseOrderBatchDetailService {

    private static final Logger log = LoggerFactory.getLogger(PurchaseOrderBatchDetailServiceImpl.class);

    @Resource
    private PurchaseOrderBatchDetailMapper purchaseOrderBatchDetailMapper;

    /**
     * Spring rolls back on unchecked exceptions by default and, through this setting, also on
     * BusException. A rejection in a later group then also undoes the updates and inserts already
     * made for earlier groups.
     */
    @Transactional(rollbackFor = BusException.class)
    @Override
    public void purchaseOrderBatchDetailSaveBatch(List<PurchaseOrderBatchDetailEntity> list) {


        // Collectors.groupingBy throws on a null orderid, so each row needs one.
        Map<String, List<PurchaseOrderBatchDetailEntity>> map = list.stream().collect(Collectors.groupingBy(PurchaseOrderBatchDetailEntity::getOrderid));
        // 本批次已推送的采购单：同一采购单的其他后缀不算重复推送
        Set<String> pushed = new HashSet<>();
        for (Map.Entry<String,List<PurchaseOrderBatchDetailEntity>> entry :map.entrySet()){
            String orderid = entry.getKey();
            // indexOf > 0 needs a "-" that is not the first character: "PO1-2" becomes "PO1",
            // while "PO1" or "-2" is skipped with no log. "PO1-1" and "PO1-2" both map to PO1 and
            // are handled as separate groups.
            if(orderid.indexOf("-")>0){
                orderid = orderid.substring(0,orderid.indexOf("-"));

                PurchaseOrderEntity entity = purchaseOrderBatchDetailMapper.purchaseOrderSelect(orderid);
                if(Objects.nonNull(entity)){
                    // The entity was read before this update, so the repeat-push check below sees
                    // the back flag as it stood before this push. A flag set by an earlier group of
                    // this same batch does not count.
                    int updated = purchaseOrderBatchDetailMapper.updatePurchaseOrderBackFlag(orderid);
                    // For example, if PO1 already had back flag "1" before the batch, its first
                    // group is rejected. If the flag was unset, both the PO1-1 and PO1-2 groups
                    // pass, because the entity still shows the old flag.
                    ExceptionUtils.createException(log, !pushed.contains(orderid) && "1".equals(entity.getBackFlag()), "500", "【orderId："+orderid+"】不可重复推送");
                    pushed.add(orderid);
                    ExceptionUtils.createException(log, updated, "【orderId："+orderid+"】的采购单更新接受参数状态报错。");
                    // Rewrites each row's orderid to the base number before the insert, which
                    // changes the caller's objects.
                    for (PurchaseOrderBatchDetailEntity e : entry.getValue()){
                        e.setOrderid(orderid);
                    }
                    int inserted = purchaseOrderBatchDetailMapper.purchaseOrderBatchDetailSaveBatch(entry.getValue());
                    ExceptionUtils.createException(log, inserted, "500", "批量数据插入异常");
                }else{
                    // An unknown order is only logged, and the remaining groups of the batch are
                    // still processed.
                    log.error("订单号：【{}】不在于purchase_order表中。未执行插入操作。",orderid);
                }
            }
        }


    }


    /**
     * This and the three methods below hand the entity to the mapper with no checks.
     */
    @Override
    public void purchaseOrderBatchDetailSave(PurchaseOrderBatchDetailEntity entity) {
        purchaseOrderBatchDetailMapper.purchaseOrderBatchDetailSave(entity);

    }

    @Override
    public List<PurchaseOrderBatchDetailEntity> purchaseOrderBatchDetailSelect(PurchaseOrderBatchDetailEntity entity) {

        return purchaseOrderBatchDetailMapper.purchaseOrderBatchDetailSelect(entity);
    }

    @Override
    public void purchaseOrderBatchDetailUpdate(PurchaseOrderBatchDetailEntity entity) {
        purchaseOrderBatchDetailMapper.purchaseOrderBatchDetailUpdate(entity);

    }

    @Override
    public void purchaseOrderBatchDetailDelete(PurchaseOrderBatchDetailEntity entity) {
        purchaseOrderBatchDetailMapper.purchaseOrderBatchDetailDelete(entity);

    }
}
