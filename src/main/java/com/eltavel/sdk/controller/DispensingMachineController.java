/*
 * Endpoints for a dispensing machine under "/DdispensingMachine": one looks up a prescription by
 * outpatient number, and the other confirms dispensing. Each wraps the service result in a success
 * response, and @RequestMapping without a method accepts any HTTP method.
 */
package com.eltavel.sdk.controller;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;
import com.eltavel.sdk.service.DispensingMachineService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/DdispensingMachine")
public class DispensingMachineController {

    @Autowired
    private DispensingMachineService dispensingMachineService;

    /**
     * 发药机根据门诊号获取处方信息
     */
    @RequestMapping("/getPrescription/byOutpatientNo")
    public ResponseData getPrescriptionByOutpatientNo(@RequestBody JSONObject jsonObject){
        // String.valueOf turns a missing "outpatientNo" key into the text "null" rather than a
        // null reference, so the service receives that string.
        String outpatientNo=String.valueOf(jsonObject.get("outpatientNo"));
        DispensingPrescription dispensingPrescription=dispensingMachineService.getPrescriptionByOutpatientNo(outpatientNo);
        return ResponseData.success(dispensingPrescription);
    }

    /**
     * 确认处方发药
     */
    @RequestMapping("/getDrugInventory")
    public ResponseData confirmPrescriptionDispensing(@RequestBody ConfirmDispensing confirmDispensing){
        // Confirmation is served at the path "/getDrugInventory"; it takes a ConfirmDispensing
        // body and replies with a ConfirmResult.
        ConfirmResult confirmResult=dispensingMachineService.confirmPrescriptionDispensing(confirmDispensing);
        return ResponseData.success(confirmResult);
    }


}
