/*
 * Exposes one POST endpoint that takes a validated query DTO, asks LisResultService for the
 * matching lab-result list, and returns it inside a ResponseData success envelope.
 */
package com.eltavel.sdk.controller.lisResult;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.lisResult.QueryLisResultDto;
import com.eltavel.sdk.service.LisResultService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lis")
public class LisResultController {

    @Autowired
    private LisResultService lisResultService;

    @ApiOperation(value = "根据患者编号获取对应的检验结果列表信息")
    @PostMapping("/getLisResultList")
    @DS("mysql3")
    public ResponseData getLisResultList(@RequestBody @Valid QueryLisResultDto dto) {
        return ResponseData.success(lisResultService.getLisResultList(dto));
    }

}
