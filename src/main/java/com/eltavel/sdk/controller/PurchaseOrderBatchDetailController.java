/*
 * CRUD endpoints for purchase order batch detail rows. Each one validates its body, calls one
 * service method and wraps the outcome in ResponseData. Only the batch save carries @DS("mysql");
 * the others run on the default data source. None of the mappings limits the HTTP method, so any
 * verb reaches them.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.PurchaseOrderBatchDetailEntity;
import com.eltavel.sdk.service.PurchaseOrderBatchDetailService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/purchase/order/batch/detail")
public class PurchaseOrderBatchDetailController {
    @Autowired
    private PurchaseOrderBatchDetailService purchaseOrderBatchDetailService;

    /**
     * The body is a JSON array that binds to a list of entities. The whole list goes to the
     * service in a single call, rather than being looped over here.
     */
    @RequestMapping(value = "/save/batch")
    @DS("mysql")
    public ResponseData purchaseOrderBatchDetailSaveBatch(@RequestBody @Valid List<PurchaseOrderBatchDetailEntity> list){
        purchaseOrderBatchDetailService.purchaseOrderBatchDetailSaveBatch(list);
        return ResponseData.success().save();
    }

    @RequestMapping(value = "/save")
    public ResponseData purchaseOrderBatchDetailSave(@RequestBody @Valid PurchaseOrderBatchDetailEntity entity){
        purchaseOrderBatchDetailService.purchaseOrderBatchDetailSave(entity);
        return ResponseData.success().save();
    }

    /**
     * select also validates its probe entity, so a query object must meet the same constraints as
     * a saved one. The matching rows are returned as the response data.
     */
    @RequestMapping(value = "/select")
    public ResponseData purchaseOrderBatchDetailSelect(@RequestBody @Valid PurchaseOrderBatchDetailEntity entity){
        List<PurchaseOrderBatchDetailEntity> list=purchaseOrderBatchDetailService.purchaseOrderBatchDetailSelect(entity);
        return ResponseData.success(list);
    }

    @RequestMapping(value = "/update")
    public ResponseData purchaseOrderBatchDetailUpdate(@RequestBody @Valid PurchaseOrderBatchDetailEntity entity){
        purchaseOrderBatchDetailService.purchaseOrderBatchDetailUpdate(entity);
        return ResponseData.success().update();
    }

    /**
     * Deletion is keyed by whatever the entity carries. The service decides which fields identify
     * the rows.
     */
    @RequestMapping(value = "/delete")
    public ResponseData purchaseOrderBatchDetailDelete(@RequestBody @Valid PurchaseOrderBatchDetailEntity entity){
        purchaseOrderBatchDetailService.purchaseOrderBatchDetailDelete(entity);
        return ResponseData.success().delete();
    }

}
