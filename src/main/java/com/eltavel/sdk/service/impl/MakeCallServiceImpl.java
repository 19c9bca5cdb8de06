/*
 * Wraps the calling platform's HTTP API: placing and ending calls, ECP number status queries,
 * activation and recycling, SMS and token requests. Every method builds its endpoint from baseUrl
 * plus a path constant and serializes its argument into a JSON body. It signs that body with
 * CheckSumUtils, using the current second, API version "0" and appSecret, and posts it with the
 * four X-YX headers. The raw response text is logged and returned as a successful ResponseData,
 * without its status or content being read.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONObject;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.constant.call.Constant;
import com.eltavel.sdk.entity.call.ActivateEcp;
import com.eltavel.sdk.entity.call.MakeCall;
import com.eltavel.sdk.entity.call.SendSms;
import com.eltavel.sdk.service.MakeCallService;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.call.CheckSumUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MakeCallServiceImpl implements MakeCallService {
    private static final Logger log = LoggerFactory.getLogger(MakeCallServiceImpl.class);
    /**
     * Prefix joined directly to each Constant path, so any separating slash has to be in one of
     * the two.
     */
    @Value("${call.baseUrl}")
    private String baseUrl;

    /**
     * Sent only as the X-YX-AppKey header.
     */
    @Value("${call.appId}")
    private String appId;

    /**
     * Used only to compute the checksum; it is never sent in the request.
     */
    @Value("${call.appSecret}")
    private String appSecret;

    @Override
    public ResponseData MakeCall(MakeCall makeCall) {
        String url = baseUrl + Constant.makeCallUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        String body = JSON.toJSONString(makeCall);
        // The checksum covers this exact body string, which is why the body is serialized once and
        // that same string is sent.
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        // Returned as success even when the remote reply reports an error, so callers must inspect
        // the text themselves.
        return ResponseData.success(result);
    }

    /**
     * 挂断电话
     * @param callSid
     * @return
     */
    @Override
    public ResponseData endCall(String callSid) {
        String url = baseUrl + Constant.endCallUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        // The body is a one-field object, {"callSid": ...}, built with Hutool's JSONObject rather
        // than fastjson.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("callSid",callSid);
        String body  = jsonObject.toString();
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    /**
     * 查询ecp号码状态
     * @param ecpNumber ecp号码
     * @return
     */
    @Override
    public ResponseData queryEcpNumberStatus(String ecpNumber) {
        String url = baseUrl + Constant.queryEcpNumberStatusUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        JSONObject jsonObject = new JSONObject();
        // The body is a one-field object, {"ecpNumber": ...}.
        jsonObject.put("ecpNumber",ecpNumber);
        String body = jsonObject.toString();
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    @Override
    public ResponseData activateEcpNumber(ActivateEcp activateEcp) {
        String url = baseUrl + Constant.activateEcpNumberUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        // ActivateEcp is serialized whole by fastjson, so its property names become the JSON keys
        // the platform receives.
        String body = JSON.toJSONString(activateEcp);
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    @Override
    public ResponseData sendSms(SendSms sendSms) {
        String url = baseUrl + Constant.sendSmsUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        // Under fastjson's default settings, null fields of SendSms are left out of the body and
        // are also left out of the signed string.
        String body = JSON.toJSONString(sendSms);
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    @Override
    public ResponseData getToken(String grantType) {
        String url = baseUrl + Constant.getTokenUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        JSONObject jsonObject = new JSONObject();
        // The token request is signed the same way as the other calls, even though it carries only
        // {"grantType": ...}.
        jsonObject.put("grantType",grantType);
        String body = jsonObject.toString();
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    @Override
    public ResponseData batchQueryEcpNumberStatus(List<String> ecpNumbers) {
        String url = baseUrl + Constant.batchQueryEcpNumberStatusUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        // The body is a bare JSON array of numbers, not wrapped in an object.
        String body = JSON.toJSONString(ecpNumbers);
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }

    @Override
    public ResponseData autoRecycle(String ecpNumber) {
        String url = baseUrl + Constant.autoRecycleUrl;
        // 获取时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // api版本
        String apiVersion = "0";
        JSONObject jsonObject = new JSONObject();
        // Same one-field body as queryEcpNumberStatus, posted to the recycle path instead.
        jsonObject.put("ecpNumber",ecpNumber);
        String body = jsonObject.toString();
        String checkSum = CheckSumUtils.getCheckSum(timeStamp, apiVersion, appSecret, body);
        //发送post请求
        String result = HttpRequest.post(url)
                .header("X-YX-AppKey", appId)
                .header("X-YX-TimeStamp", timeStamp)
                .header("X-YX-APIVersion", apiVersion)
                .header("X-YX-CheckSum", checkSum)
                .body(body).execute().body();
        log.info("result{}", result);
        return ResponseData.success(result);
    }
}
