/*
 * Receives visit and settlement data posted by an outside caller, checks the body, stores it
 * through the settlement service on the mysql3 data source, and answers with a fixed success
 * message.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.ve.VeVisitInfoDto;
import com.eltavel.sdk.service.OutVeHsSettlementInfoService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/outVeHsSettlementInfo")
public class OutVeHsSettlementInfoController {

    @Autowired
    private OutVeHsSettlementInfoService outVeHsSettlementInfoService;

    @DS("mysql3")
    @ApiOperation("获取微医传过来的就诊信息")
    @PostMapping("/insertHsInfo")
    public ResponseData insertHsInfo(@Valid @RequestBody VeVisitInfoDto dto){
        outVeHsSettlementInfoService.insertHsInfo(dto);
        return ResponseData.success("医保结算信息接收成功！");
    }
}
