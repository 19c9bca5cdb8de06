/*
 * Receives and deletes blood glucose meter results and lists a patient's visit records, all on
 * datasource "mysql3". The two meter endpoints take the body as raw octet-stream text, parse it
 * into a map and answer with the meter-specific success response.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.request.PatientResultDto;
import com.eltavel.sdk.service.OutBloodSugarResultService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Classname OutBloodSugarResultController
 * @Description 血糖仪检测结果
 */
@RestController
@RequestMapping("/outBloodSugarResult")
public class OutBloodSugarResultController {
    @Autowired
    private CommonRequest commonRequest;
    @Autowired
    private OutBloodSugarResultService outBloodSugarResultService;

    @ApiOperation("删除血糖检测结果")
    @PostMapping(value ="/deleteBloodSugarResult", consumes = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @DS("mysql3")
    public ResponseData deleteBloodSugarResult(@RequestBody String info) throws JsonProcessingException {
        // A fresh default ObjectMapper does the parsing here, so JacksonConfig's bean settings do
        // not apply; malformed JSON throws JsonProcessingException out of the handler.
        ObjectMapper mapper = new ObjectMapper();
        Map<String, Object> map = mapper.readValue(info,Map.class);
        outBloodSugarResultService.deleteBloodSugarResult(map);
        // The success reply is returned only once the service call completes without throwing.
        return ResponseData.successForBloodSugar();
    }

    @ApiOperation("接收血糖检测结果")
    @PostMapping(value ="/getBloodSugarResult", consumes = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @DS("mysql3")
    public ResponseData getBloodSugarResult(@RequestBody String info) throws JsonProcessingException {
        // Uses the same parsing as the delete endpoint; a body that is a JSON array or scalar
        // rather than an object fails to map.
        ObjectMapper mapper = new ObjectMapper();
        Map<String, Object> map = mapper.readValue(info, Map.class);
        outBloodSugarResultService.getBloodSugarResult(map);
        return ResponseData.successForBloodSugar();
    }

    @PostMapping("/selectPatientResult")
    @ApiOperation("查询患者的就诊记录")
    @DS("mysql3")
    public ResponseData selectPatientResult(@RequestBody PatientResultDto dto ){
        // Takes a normal JSON body and wraps the service's result in the standard success
        // response.
        return ResponseData.success(outBloodSugarResultService.selectPatientResult(dto));
    }

}
