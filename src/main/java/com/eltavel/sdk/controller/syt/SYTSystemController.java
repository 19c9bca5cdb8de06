/*
 * Exposes the trace-code system operations as thin endpoints. Each binds a JSON body to a DTO,
 * calls the matching SYTSystemService method once and wraps the result with ResponseData.success.
 * The inbound steps, the order and code queries and the billoutv2 outbound steps all share this
 * shape. The controller holds no state and enforces no order between steps. Every mapping uses
 * @RequestMapping with no method, so each path accepts any HTTP method, and no data source is
 * chosen here.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.BillfinishscanDto;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.OutLogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SavetracecodeDto;
import com.eltavel.sdk.entity.syt.ScantraceCodeDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;
import com.eltavel.sdk.service.SYTSystemService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 溯易通系统相关接口
 */
@RestController
@RequestMapping("/syt/system")
public class SYTSystemController {

    @Autowired
    private SYTSystemService sytSystemService;

    /**
     * 物流单开始接口
     */
    @RequestMapping("/logistic/start")
    public ResponseData logisticsStart(@RequestBody LogisticsbillstartDto logisticsbillstartDto) {
        //调用物流开始接口
        JSONObject jsonObject = sytSystemService.inLogisticsbillstart(logisticsbillstartDto);
        // The JSONObject from the service is passed through without any of its fields being read
        // here.
        return ResponseData.success(jsonObject);
    }

    /**
     * 扫码接口
     */
    @RequestMapping("/in/scan/code")
    public ResponseData inScanCode(@RequestBody SytDto sytDto) {
        //调用扫码接口
        JSONObject jsonObject = sytSystemService.inScanCode(sytDto);
        // Many endpoints share SytDto as their body, so which of its fields matter depends on the
        // service method called.
        return ResponseData.success(jsonObject);
    }

    /**
     * 扫码信息获取接口
     */
    @RequestMapping("/in/scan/code/info")
    public ResponseData inScanCodeInfo(@RequestBody SytDto sytDto) {
        //调用扫码信息获取接口
        JSONObject jsonObject = sytSystemService.inScanCodeInfo(sytDto);
        // The dispensing check in SYTCheckController makes this same service call and reads
        // msg_code, msg_info and result.code_info from the object that this endpoint returns
        // unchanged.
        return ResponseData.success(jsonObject);
    }

    /**
     * 单个扫码信息获取接口
     */
    @RequestMapping("/scan/code/one")
    public ResponseData scanCodeInfoOne(@RequestBody SytDto sytDto) {
        //调用单个扫码信息获取接口
        JSONObject jsonObject = sytSystemService.scanCodeInfoOne(sytDto);
        // Unlike /in/scan/code/info, this calls scanCodeInfoOne, although the request body is the
        // same SytDto.
        return ResponseData.success(jsonObject);
    }

    /**
     * 查询药和追溯码关联关系
     */
    @RequestMapping("/select/code/relation")
    public ResponseData selectCodeRelation(@RequestBody SytDto sytDto) {
        //调用关联关系查询接口
        JSONObject jsonObject = sytSystemService.selectCodeRelation(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 通过码查询
     */
    @RequestMapping("/in/query/by/code")
    public ResponseData inQueryByCode(@RequestBody SytDto sytDto) {
        //调用按码查询接口
        JSONObject jsonObject = sytSystemService.inQueryByCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 收货结束标识
     */
    @RequestMapping("/in/check/code/finish")
    public ResponseData inCheckCodeFinish(@RequestBody SytDto sytDto) {
        //调用收货结束接口
        JSONObject jsonObject = sytSystemService.inCheckCodeFinish(sytDto);
        // Receipt finish, save, delete and save finish are separate endpoints, and nothing here
        // checks that scanning or saving came before a finish call.
        return ResponseData.success(jsonObject);
    }

    /**
     * 入库
     */
    @RequestMapping("/in/save/code")
    public ResponseData inSaveCode(@RequestBody SytDto sytDto) {
        //调用入库接口
        JSONObject jsonObject = sytSystemService.inSaveCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 删除
     */
    @RequestMapping("/in/delete/code")
    public ResponseData inDeleteCode(@RequestBody SytDto sytDto) {
        //调用删除接口
        JSONObject jsonObject = sytSystemService.inDeleteCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 入库完成
     */
    @RequestMapping("/in/save/finish")
    public ResponseData inSaveFinish(@RequestBody SytDto sytDto) {
        //调用入库完成接口
        JSONObject jsonObject = sytSystemService.inSaveFinish(sytDto);
        return ResponseData.success(jsonObject);
    }


    /**
     * 获取企业订单信息
     */
    @RequestMapping("/get/company/order")
    public ResponseData getCompanyOrder(@RequestBody CompanyOrderDto companyOrderDto) {
        //调用企业订单查询接口
        JSONObject jsonObject = sytSystemService.getCompanyOrder(companyOrderDto);
        // The order list and the order detail both take CompanyOrderDto, passed on unvalidated
        // because there is no @Valid.
        return ResponseData.success(jsonObject);
    }

    /**
     * 获取企业订单明细
     */
    @RequestMapping("/get/company/order/detail")
    public ResponseData getCompanyOrderDetail(@RequestBody CompanyOrderDto companyOrderDto) {
        //调用企业订单明细查询接口
        JSONObject jsonObject = sytSystemService.getCompanyOrderDetail(companyOrderDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 获取上游订单信息
     */
    @RequestMapping("/get/upStream/order")
    public ResponseData getUpStreamOrder(@RequestBody UpStreamOrderDto upStreamOrderDto) {
        //调用上游订单查询接口
        JSONObject jsonObject = sytSystemService.getUpStreamOrder(upStreamOrderDto);
        // Upstream orders use their own UpStreamOrderDto instead of SytDto.
        return ResponseData.success(jsonObject);
    }

    /**
     * 查询最近信息
     */
    @RequestMapping("/query/last/info")
    public ResponseData queryLastInfo(@RequestBody SytDto sytDto) {
        //调用最近信息查询接口
        JSONObject jsonObject = sytSystemService.queryLastInfo(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 表头单号 查询追溯码
     */
    @RequestMapping("/query/code/by/billcode")
    public ResponseData upbillQueryCode(@RequestBody SytDto sytDto) {
        //调用按单号查询追溯码接口
        JSONObject jsonObject = sytSystemService.upbillQueryCode(sytDto);
        return ResponseData.success(jsonObject);
    }

    /**
     * 查询上游单据追溯码列表
     */
    @RequestMapping("/query/upbill/code")
    public ResponseData queryUpbillCode(@RequestBody SytDto sytDto) {
        //调用上游单据追溯码查询接口
        List<JSONObject> jsonList = sytSystemService.queryUpbillCode(sytDto);
        // This is the only endpoint whose payload is a list: the service's List<JSONObject> is
        // wrapped directly, and an empty list is still passed to ResponseData.success.
        return ResponseData.success(jsonList);
    }

    /**
     * 记录物流单信息(出库开始)
     */
    @RequestMapping("/billoutv2/logisticsbillstart")
    public ResponseData billoutv2Logisticsbillstart(@Valid @RequestBody OutLogisticsbillstartDto dto){
        //调用出库开始接口
        JSONObject json=sytSystemService.billoutv2Logisticsbillstart(dto);
        // Only this endpoint carries @Valid, so any bean-validation constraints on
        // OutLogisticsbillstartDto run before the method. A violation makes Spring throw
        // MethodArgumentNotValidException, and the service is never called.
        return ResponseData.success(json);
    }


    /**
     * 出库扫码信息
     */
    @RequestMapping("/billoutv2/scantracecode")
    public ResponseData billoutv2Scantracecode(@RequestBody ScantraceCodeDto dto){
        //调用出库扫码接口
        JSONObject json=sytSystemService.billoutv2Scantracecode(dto);

        // The later outbound steps (scan, save, finish scan) take their own DTOs without @Valid,
        // so their fields reach the service unchecked here.
        return ResponseData.success(json);
    }

    /**
     * 保存追溯码（出库接口）
     */
    @RequestMapping("/billoutv2/savetracecode")
    public ResponseData billoutv2Savetracecode(@RequestBody SavetracecodeDto dto){
        //调用保存追溯码接口
        JSONObject json=sytSystemService.billoutv2Savetracecode(dto);

        return ResponseData.success(json);
    }

    /**
     *  记录扫码完成标志（出库接口）
     */
    @RequestMapping("/billoutv2/billfinishscan")
    public ResponseData billoutv2Billfinishscan(@RequestBody BillfinishscanDto dto){
        //调用扫码结束接口
        JSONObject json=sytSystemService.billoutv2Billfinishscan(dto);

        // Marks the end of outbound scanning; the controller does not check that the start, scan
        // or save calls came before it.
        return ResponseData.success(json);
    }

}
