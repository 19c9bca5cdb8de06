/*
 * Declares calls that all return fastjson JSON data. An inbound group starts a logistics bill,
 * then scans, saves, finishes, checks, deletes and queries codes through a shared SytDto. Order
 * lookups take CompanyOrderDto or UpStreamOrderDto, and an outbound billoutv2 group has its own
 * DTO for each step.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.BillfinishscanDto;
import com.eltavel.sdk.entity.syt.CompanyOrderDto;
import com.eltavel.sdk.entity.syt.LogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.OutLogisticsbillstartDto;
import com.eltavel.sdk.entity.syt.SavetracecodeDto;
import com.eltavel.sdk.entity.syt.ScantraceCodeDto;
import com.eltavel.sdk.entity.syt.SytDto;
import com.eltavel.sdk.entity.syt.UpStreamOrderDto;

import java.util.List;

public interface SYTSystemService {
    JSONObject inLogisticsbillstart(LogisticsbillstartDto logisticsbillstartDto);

    JSONObject inScanCode(SytDto sytDto);
    JSONObject inScanCodeInfo(SytDto sytDto);
    JSONObject inSaveCode(SytDto sytDto);
    JSONObject inSaveFinish(SytDto sytDto);
    JSONObject inCheckCodeFinish(SytDto sytDto);
    JSONObject inDeleteCode(SytDto sytDto);
    JSONObject inQueryByCode(SytDto sytDto);
    JSONObject queryLastInfo(SytDto sytDto);
    JSONObject getCompanyOrder(CompanyOrderDto companyOrderDto);
    JSONObject getUpStreamOrder(UpStreamOrderDto upStreamOrderDto);
    JSONObject selectCodeRelation(SytDto sytDto);
    JSONObject scanCodeInfoOne(SytDto sytDto);
    JSONObject upbillQueryCode(SytDto sytDto);
    JSONObject getCompanyOrderDetail(CompanyOrderDto companyOrderDto);
    /**
     * The only method here that returns a list of JSON objects rather than a single one.
     */
    List<JSONObject> queryUpbillCode(SytDto sytDto);

    /**
     * Outbound steps are declared in the order start, scan, save, finish, each with a distinct
     * DTO.
     */
    JSONObject billoutv2Logisticsbillstart(OutLogisticsbillstartDto outLogisticsbillstartDto);
    JSONObject billoutv2Scantracecode(ScantraceCodeDto scantraceCodeDto);
    JSONObject billoutv2Savetracecode(SavetracecodeDto savetracecodeDto);
    JSONObject billoutv2Billfinishscan(BillfinishscanDto billfinishscanDto);
}
