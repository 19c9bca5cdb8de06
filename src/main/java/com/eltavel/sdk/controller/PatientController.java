/*
 * Patient endpoints. insert and queryPatientDetail go through the patient service on the mysql3
 * data source and wrap their results in ResponseData. checkDisease forwards an id-card request to
 * the HS service over Feign and returns its list of maps directly.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.feign.sys.HsServiceFeign;
import com.eltavel.sdk.hsModel.request.PatientInfoRequest;
import com.eltavel.sdk.service.PatientService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/patient")
public class PatientController {

    @Autowired
    private PatientService patientService;

    @Autowired
    private HsServiceFeign hsServiceFeign;

    @ApiOperation("外部调用患者新增")
    @PostMapping("/insert")
    @DS("mysql3")
    public ResponseData insert(@RequestBody PatientEntity patient){
        this.patientService.insert(patient);
        return ResponseData.success().save();
    }

    @ApiOperation("微信展示查询患者信息")
    @PostMapping("/queryPatientDetail")
    @DS("mysql3")
    public ResponseData queryPatientDetail(@RequestBody PatientEntity patient){
        return ResponseData.success(patientService.queryPatientDetail(patient));
    }

    @PostMapping("/checkDisease")
    @ApiOperation("根据身份证查询门诊慢特病资格")
    public ArrayList<Map<String, Object>> checkDisease(@RequestBody PatientInfoRequest hsPatientInfoRequest){
        return hsServiceFeign.checkDisease(hsPatientInfoRequest);
    }
}
