package com.eltavel.sdk.entity.call;

import lombok.Data;
import lombok.ToString;

/**
 * Function: 电话呼叫
 */
@Data
@ToString
public class MakeCall {
    /**
     * 呼叫方号码，一般为200开头的分机号
     */
    private String from;
    /**
     * 被呼叫方号码
     */
    private String to;
    /**
     * 呼出号有路由需求时，一般为200开头的分机号
     */
    private String ecpNumber;
    /**
     * 语音文件的回调URL
     */
    private String csdrUrl;
    /**
     * 状态查询回调URL
     */
    private String statusUrl;
    /**
     * 是否录音：
     * 0：否
     * 1：是
     */
    private Integer recorded;
    /**
     * 最大接通时长：除configures设置外的接通时长限制，单位分钟，0表示按默认时长（接口未传时长，后台按配置项的时长限制）
     */
    private Integer maxDuration;
}
