/*
 * Query for drug statistics: drug ids, patient name, a time range given as strings, and page
 * number and size.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import lombok.Data;

/**
 * 药品统计查询条件
 */
@Data
public class QueryDTO {

    /**
     * 药品ID，多个用逗号分隔
     */
    private String drugsId;

    /**
     * 患者姓名
     */
    private String patientName;

    private String startTime;

    private String endTime;

    private Integer pageNum;

    private Integer pageSize;
}
