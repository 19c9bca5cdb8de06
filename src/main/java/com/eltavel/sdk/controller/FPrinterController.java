/*
 * Receipt-printing endpoints under "/fe". Three handlers stamp a fixed type on the entity before
 * calling their own FPrinterService method, reprinting keeps the caller's type, and getDetail
 * returns customer details as JSON objects. Printing runs on datasource "mysql", details on
 * "mysql3".
 */
package com.eltavel.sdk.controller;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.service.FPrinterService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fe")
public class FPrinterController {

    @Autowired
    private FPrinterService fPrinterService;

    /**
     * 签到并打印小票
     */
    @PostMapping("/print")
    @DS("mysql")
    public ResponseData printerReceipt(@RequestBody SysEasyEntity entity){
        // Type "1" marks a sign-in print; any type sent by the client is overwritten before the
        // service sees it.
        entity.setType("1");
        fPrinterService.printerReceipt(entity);
        return ResponseData.success().msg("签到成功");
    }

    /**
     * 打印小票
     */
    @PostMapping("/print/by/hy")
    @DS("mysql")
    public ResponseData printerReceiptByHy(@RequestBody SysEasyEntity entity){
        // Type "2" is set for this print, again overwriting the client's value.
        entity.setType("2");
        fPrinterService.printerReceiptByHy(entity);
        return ResponseData.success();
    }

    /**
     *  打印配送的小票
     */
    @PostMapping("/print/delivery")
    @DS("mysql")
    public ResponseData printerReceiptDelivery(@RequestBody SysEasyEntity entity){
        // Type "3" marks a delivery receipt.
        entity.setType("3");
        fPrinterService.printerReceiptDelivery(entity);
        return ResponseData.success();
    }

    /**
     * 补打小票
     */
    @PostMapping("/print/repair")
    @DS("mysql")
    public ResponseData printerReceiptRepair(@RequestBody SysEasyEntity entity){
        // No type is set here, so the reprint uses whatever type the request body carries, which
        // may be null.
        fPrinterService.printerReceiptRepair(entity);
        return ResponseData.success();
    }

    /**
     * 拿取客户信息
     */
    @PostMapping("/get/detail")
    @DS("mysql3")
    public ResponseData getDetail(@RequestBody SysEasyEntity entity){
        List<JSONObject> list = fPrinterService.getDetail(entity);
        return ResponseData.success(list);
    }


}
