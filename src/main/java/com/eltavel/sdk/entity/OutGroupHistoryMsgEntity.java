/*
 * Maps out_group_history_msg. Each row covers one chat group and holds its member JSON, the
 * accumulated message history and the last fetched sequence number. It also keeps copies of member
 * ids and names joined into strings, so rows can be matched by member.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 群组聊天记录 out_group_history_msg
 */
@Data
@TableName("out_group_history_msg")
public class OutGroupHistoryMsgEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 群组id
     */
    @TableField("group_id")
    private String groupId;

    /**
     * 群成员 {"user":[{userId,userName}],"patient":[{patientId,patientName,cardNo}]}
     */
    @TableField("group_member")
    private String groupMember;

    /**
     * 聊天记录（腾讯云消息的json数组）
     */
    @TableField("history")
    private String history;

    /**
     * 已拉取的最新消息序列号
     */
    @TableField("last_msg_seq")
    private String lastMsgSeq;

    /**
     * 以下按 "-a-b-" 拼接，便于精确模糊查询
     */
    @TableField("user_ids")
    private String userIds;

    /**
     * This uses the same dash-wrapped form as userIds. For names A and B the column holds -A-B-,
     * so a LIKE on -A- matches only a whole entry, not part of a longer name.
     */
    @TableField("user_names")
    private String userNames;

    @TableField("patient_ids")
    private String patientIds;

    @TableField("patient_names")
    private String patientNames;

    @TableField("patient_card_nos")
    private String patientCardNos;

    /**
     * The times are stored as strings, so this class performs no date conversion.
     */
    @TableField("create_time")
    private String createTime;

    @TableField("update_time")
    private String updateTime;
}
