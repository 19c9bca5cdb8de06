/*
 * Serves two endpoints for a front link, both delegating to FlDataCallBackService. One returns the
 * service's map as the raw response body; the other wraps the service's JSONObject in
 * ResponseData.
 */
package com.eltavel.sdk.controller.syt;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;
import com.eltavel.sdk.service.FlDataCallBackService;
import com.eltavel.sdk.util.ResponseData;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/frontlink")
public class SYTFrontController {

    @Autowired
    private FlDataCallBackService flDataCallBackService;

    /*
    前置接口：获取上次开药至今的处方信息
     */
    @PostMapping("/FLDataCallBack")
    public Map<String, Object> getLastOrderNo(@RequestBody FlDataCallBackEntity flDataCallBackEntity){

        // The body binds to FlDataCallBackEntity and is passed on without any checks here.
        return flDataCallBackService.getLastOrderNo(flDataCallBackEntity);
    }

    /*
    前置接口：消息已确认
     */
    @RequestMapping("/message/already")
    public ResponseData messageAlready(@RequestBody MessageAlReadyEntity messageAlReadyEntity){

        // This path is mapped with no HTTP method, so it accepts any method, while FLDataCallBack
        // accepts only POST.
        JSONObject resData = flDataCallBackService.messageAlready(messageAlReadyEntity);

        return ResponseData.success(resData);
    }

}
