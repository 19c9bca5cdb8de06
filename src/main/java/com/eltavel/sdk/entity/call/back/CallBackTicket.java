/*
 * MyBatis-Plus entity for call_back_ticket. Only id and call_sid map to columns, because exist =
 * false keeps entry out of the table mapping.
 */
package com.eltavel.sdk.entity.call.back;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 点对点呼叫话单推送
 */
@Data
@TableName("call_back_ticket")
public class CallBackTicket {

    /**
     * Auto-increment id that the database fills in on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 呼叫流水号 */
    @TableField("call_sid")
    private String callSid;

    /** 话单明细，按列存储 */
    @TableField(exist = false)
    private CallBackTicketEntry entry;
}
