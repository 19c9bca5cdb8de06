/*
 * Exposes one POST endpoint that passes a JSON CallNumberEntity to CallNumberService and wraps the
 * returned list in a success response.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.request.CallNumberEntity;
import com.eltavel.sdk.entity.respones.CallNumberVo;
import com.eltavel.sdk.service.CallNumberService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 叫号
 */
@RestController
public class CallNumberController {

    @Autowired
    private CallNumberService callNumberService;

    @PostMapping("/get/number")
    @DS("mysql3")
    public ResponseData callNumber(@RequestBody CallNumberEntity entity){
        List<CallNumberVo> vo = callNumberService.callNumber(entity);
        return ResponseData.success(vo);
    }

}
