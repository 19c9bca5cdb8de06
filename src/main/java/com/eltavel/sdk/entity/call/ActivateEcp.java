package com.eltavel.sdk.entity.call;

import lombok.Data;
import lombok.ToString;

/**
 * Function: 发送激活验证码 / 激活ECP号码
 */
@Data
@ToString
public class ActivateEcp {
    /**
     * 必填，ECP号码
     */
    private String ecpNumber;
    /**
     * 必填，接收激活验证码的手机号
     */
    private String phone;
    /**
     * 选填，不传时发送激活验证码，传入时校验并激活号码
     */
    private String verifyCode;
}
