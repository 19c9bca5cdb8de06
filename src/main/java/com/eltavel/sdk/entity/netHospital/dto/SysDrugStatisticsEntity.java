/*
 * A drug selected for statistics, with its id, name and specification, scoped to one tenant.
 */
package com.eltavel.sdk.entity.netHospital.dto;

import lombok.Data;

/**
 * 统计药品
 */
@Data
public class SysDrugStatisticsEntity {

    private Integer id;

    /**
     * 药品ID
     */
    private String drugsId;

    /**
     * 药品名称
     */
    private String drugsName;

    /**
     * 规格
     */
    private String specifications;

    private Integer tenantId;
}
