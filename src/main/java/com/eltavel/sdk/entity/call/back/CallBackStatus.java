/*
 * MyBatis-Plus entity for the call_back_status table, holding one pushed status signal of a
 * point-to-point call. Field names differ from column names; for example, from maps to from_number
 * and to maps to to_number.
 */
package com.eltavel.sdk.entity.call.back;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 点对点呼叫状态信令推送
 */
@Data
@TableName("call_back_status")
public class CallBackStatus {

    /**
     * The database assigns this id by auto-increment, so it stays null until the row is inserted.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 呼叫流水号 */
    @TableField("call_sid")
    private String callSid;

    /** 呼叫方号码 */
    @TableField("from_number")
    private String from;

    /** 被呼叫方号码 */
    @TableField("to_number")
    private String to;

    /** ECP号码 */
    @TableField("ecp_number")
    private String ecpNumber;

    /** 呼叫状态 */
    @TableField("status")
    private String status;

    /** 状态时间 */
    @TableField("status_time")
    private String statusTime;
}
