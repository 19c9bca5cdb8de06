package com.eltavel.sdk.entity.call;

import lombok.Data;
import lombok.ToString;

/**
 * Function: 发送短信
 */
@Data
@ToString
public class SendSms {
    /**
     * 选填，短信发送路由标识
     */
    private String ecpNumber;
    /**
     * 选填，短信结果回调通知URL
     */
    private String smsStatusUrl;
    /**
     * 必填，短信内容
     */
    private String message;
    /**
     * 必填，短信接收号码
     */
    public String destinationPhone;
}
