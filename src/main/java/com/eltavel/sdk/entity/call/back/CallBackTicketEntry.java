package com.eltavel.sdk.entity.call.back;

import lombok.Data;

/**
 * 话单明细
 */
@Data
public class CallBackTicketEntry {
    /** 呼叫方号码 */
    private String from;
    /** 被呼叫方号码 */
    private String to;
    /** ECP号码 */
    private String ecpNumber;
    /** 开始时间 */
    private String startTime;
    /** 结束时间 */
    private String endTime;
    /** 通话时长（秒） */
    private Integer duration;
    /** 厂商录音地址 */
    private String recordUrl;
    /** 转存后的录音地址 */
    private String dataCenterRecordUrl;
}
