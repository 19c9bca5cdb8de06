/*
 * Pass-through endpoints for pending treatment items. Each takes a free-form JSON map and forwards
 * it unchanged to the outpatient service over Feign, returning that service's ResponseData as is.
 * The expected keys and their checks are therefore defined by the remote side.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.service.OutPrescriptionRecordService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 待执行项目
 */
@RestController
@RequestMapping("/treatmentItems")
public class TreatmentItemsController {

    @Autowired
    private OutPrescriptionRecordService outPrescriptionRecordService;

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @Autowired
    private CommonRequest commonRequest;

    /**
     * 查询未执行项目
     */
    @PostMapping(value = "/queryTreatmentItemByOutpatientNo")
    public ResponseData queryTreatmentItemByOutpatientNo(@RequestBody Map<String,Object> param){
        // No keys are checked here, so a missing outpatient number shows up only in the remote
        // response.
        return outpatientServiceFeign.queryTreatmentItemByOutpatientNo(param);
    }

    /**
     * 门诊患者详细病历
     */
    @PostMapping(value = "/queryOutpatientDetail")
    public ResponseData queryOutpatientDetail(@RequestBody Map<String,Object> param){
        // The body is forwarded untouched, and the detailed record comes back in the remote
        // ResponseData.
        return outpatientServiceFeign.queryOutpatientDetail(param);
    }
}
