/*
 * Holds a payment request whose order number, user id, authorization code, subject, description
 * and amount are checked @NotNull by Bean Validation, while merchant id, client IP, passback
 * params and notify URL may be null. Amount starts at 0, so its check fails only when it is
 * explicitly set to null.
 */
package com.eltavel.sdk.entity.icbc;

import lombok.Data;

import javax.validation.constraints.NotNull;

@Data
public class IcbcMicroPayDto {
    // 商户号
    private String merchId;
    // 商户系统订单号
    @NotNull(message = "订单号不能为空!")
    private String orderNo;
    // 用户标识
    @NotNull(message = "用户标识!")
    private String outUserId;
    // 支付授权码
    @NotNull(message = "支付授权码!")
    private String authCode;
    // 订单标题
    @NotNull(message = "订单标题不能为空!")
    private String subject;
    // 商品描述
    @NotNull(message = "商品描述不能为空!")
    private String describe;
    // 总金额
    @NotNull(message = "总金额不能为空!")
    private Integer amount = 0;
    // 用户终端ip
    private String createIp;
    // 聚合支付回调
    private String passback_params;
    // 通知地址 需http或https地址，不能携带参数
    private String notifyUrl;
}
