/*
 * Plain record of a to-do item for an outpatient: tenant, patient, type, content, status and
 * handler. It also carries pageNum and pageSize, so the same object can serve as query input.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 代办事项
 */
@Data
public class OutCommissionRecordEntity {

    private Integer id;

    private Integer tenantId;

    /**
     * 门诊号
     */
    private String outpatientNo;

    /**
     * 患者姓名
     */
    private String patientName;

    /**
     * 代办类型
     */
    private String type;

    /**
     * 代办内容
     */
    private String content;

    /**
     * 状态 0未处理 1已处理
     */
    private Integer status;

    /**
     * 处理人
     */
    private Integer userId;

    private String createTime;

    private Integer pageNum;

    private Integer pageSize;
}
