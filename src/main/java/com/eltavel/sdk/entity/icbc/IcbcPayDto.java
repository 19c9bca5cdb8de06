package com.eltavel.sdk.entity.icbc;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * amount and bizType start at 0, so NotNull fails only on explicit null; isProfitShare has no
 * default and must be supplied.
 */
@Data
public class IcbcPayDto {
    //  商户号 不需要客户端传递
    private String merchId;
    //  商户系统订单号
    @NotNull(message = "订单号不能为空!")
    private String orderNo;
    //  支付环境 [WX，ALI，ICBC]
    @NotNull(message = "支付环境支付环境[WX，ALI，ICBC]不能为空!")
    private String agentType;
    //  订单标题
    @NotNull(message = "订单标题不能为空!")
    private String subject;
    //  商品描述
    @NotNull(message = "商品描述不能为空!")
    private String describe;
    //  总金额
    @NotNull(message = "总金额不能为空!")
    private Integer amount = 0;
    //  交易类型 [JSAPI,NATIVE,WAP]
    @NotNull(message = "交易类型[JSAPI,NATIVE,WAP]不能为空!")
    private String tradeType;
    //  终端ip
    @NotNull(message = "终端ip不能为空!")
    private String createIp;
    //  子商户openid
    private String subOpenid;
    //  买家支付宝userid
    private String buyerId;
    //  公众号的 appid
    private String appid;
    //  聚合支付回调
    private String passback_params;
    //  订单失效时间 (格式为 yyyyMMddHHmmss)
    private String timeExpire;
    //  通知地址 需http或https地址，不能携带参数
    private String notifyUrl;
    //  车牌
    private String carPlate;
    //  是否分账[true=是 false=否]
    @NotNull(message = "是否分账[true=是 false=否]不能为空!")
    private Boolean isProfitShare;
    //  业务类型
    private Integer bizType = 0;
    //  跳转地址
    private String jumpUrl;
    //  账单信息
    private BillBodyDto billBody;
    //  分账信息
    private List<SubOrdersDto> subOrders;
    //  用户标识
    private String outUserId;
    //  支付授权码
    private String authCode;
}
