/*
 * Receives two kinds of point-to-point call push notifications, call status and call tickets, and
 * passes each to MakeCallBackService with the mysql3 datasource selected. For a ticket that
 * carries a recording URL, it also starts a background update of that URL, keyed by the call
 * serial number. The ticket reply does not wait for that update.
 */
package com.eltavel.sdk.controller.call;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.call.back.CallBackStatus;
import com.eltavel.sdk.entity.call.back.CallBackTicket;
import com.eltavel.sdk.service.MakeCallBackService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/callBack")
public class CallBackController {

    private static final Logger log = LoggerFactory.getLogger(CallBackController.class);
    @Autowired
    private MakeCallBackService makeCallBackService;

    /**
     * 点对点呼叫状态信令推送
     */
    @ApiOperation("点对点呼叫状态信令推送")
    @PostMapping("/callStatus")
    @DS("mysql3")
    public ResponseData callStatus(@RequestBody CallBackStatus inParam) {
        // The payload is serialised with fastjson only so it can be logged before the service
        // call.
        String jsonString = JSONObject.toJSONString(inParam);
        log.info("jsonString---" + jsonString);
        return makeCallBackService.callStatus(inParam);
    }

    /**
     * 点对点呼叫话单推送
     */
    @ApiOperation("点对点呼叫话单推送")
    @PostMapping("/callTicket")
    @DS("mysql3")
    public ResponseData callTicket(@RequestBody CallBackTicket inParam) {
        // getEntry() is dereferenced without a check, so a ticket with no entry fails here before
        // anything is processed.
        String recordUrl = inParam.getEntry().getRecordUrl();
        String callSid = inParam.getCallSid();
        // A null or blank recording URL skips the async update, but the ticket itself is still
        // handled below.
        if (!StringUtils.isBlank(recordUrl)) {
            //根据呼叫流水号 更新录音地址url
            CompletableFuture.runAsync(() -> {
                this.updateUrl(recordUrl, callSid);
            }).exceptionally(ex -> {
                ex.getCause().printStackTrace();
                return null;
            });
        }
        return makeCallBackService.callTicket(inParam);
    }

    @DS("mysql3")
    private void updateUrl(String url, String callSid) {
        makeCallBackService.updateUrl(url, callSid);
    }
}
