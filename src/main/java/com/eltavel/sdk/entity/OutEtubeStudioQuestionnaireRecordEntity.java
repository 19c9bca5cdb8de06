/*
 * Plain record of one patient's questionnaire answers in a studio, with a delete flag and creator
 * and updater fields. It also carries pageNum and pageSize, so the same type can be used as a
 * query object.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 工作室问卷记录
 */
@Data
public class OutEtubeStudioQuestionnaireRecordEntity {

    private Integer id;

    private Integer tenantId;

    /**
     * 工作室ID
     */
    private Integer studioId;

    /**
     * 问卷ID
     */
    private Integer questionnaireId;

    /**
     * 患者ID
     */
    private Integer patientId;

    private String patientName;

    /**
     * 答卷内容
     */
    private String content;

    /**
     * 删除标志 1已删除
     */
    private Integer delFlag;

    /**
     * The times are held as strings, so this class applies no date parsing or formatting to them.
     */
    private String createTime;

    private Integer createId;

    private String updateTime;

    private Integer updateId;

    private Integer pageNum;

    private Integer pageSize;
}
