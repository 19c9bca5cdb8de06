package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.call.ActivateEcp;
import com.eltavel.sdk.entity.call.MakeCall;
import com.eltavel.sdk.entity.call.SendSms;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

/**
 * Every method returns raw ResponseData, so payload types are unchecked. Number-level calls take
 * the number as a plain String.
 */
public interface MakeCallService {

    /**
     * 虚拟电话呼叫
     * @param dto
     * @return
     */
    ResponseData MakeCall(MakeCall dto);

    /**
     * 通话结束手动挂断
     * @param callSid
     * @return
     */
    ResponseData endCall(String callSid);

    /**
     * 查询虚拟号状态
     * @return
     */
    ResponseData queryEcpNumberStatus(String ecpNumber);

    /**
     * ECP虚拟号绑定实体号码
     * @return
     */
    ResponseData activateEcpNumber(ActivateEcp dto);

    /**
     * 发送短信
     * @param dto
     * @return
     */
    ResponseData sendSms(SendSms dto);

    /**
     * 获取token
     * @param grantType
     * @return
     */
    ResponseData getToken(String grantType);

    /**
     * 批量查询虚拟号实时状态
     * @return
     */
    ResponseData batchQueryEcpNumberStatus(List<String> ecpNumberList);

    /**
     * 手动取消绑定
     * @param ecpNumber
     * @return
     */
    ResponseData autoRecycle(String ecpNumber);
}
