/*
 * Summary of one patient conversation from the data centre. It holds ids for the detail lookup and
 * the group, the card number, patient, doctor and department names, the last message and a text
 * creation time.
 */
package com.eltavel.sdk.entity.im;

import lombok.Data;

/**
 * 患者的对话（数据中心）
 */
@Data
public class IMSessionHistoryPatientVo {

    /**
     * 对话id（查询对话详情用）
     */
    private Integer id;

    /**
     * 群组id
     */
    private String groupId;

    private String cardNo;

    private String patientName;

    private String doctorName;

    private String deptName;

    /**
     * 最后一条消息
     */
    private String lastMsg;

    private String createTime;
}
