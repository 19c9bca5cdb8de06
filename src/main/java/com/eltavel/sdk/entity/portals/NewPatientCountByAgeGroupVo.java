/*
 * Count of this year's new patients for one age-group label.
 */
package com.eltavel.sdk.entity.portals;

import lombok.Data;

/**
 * 本年新增患者年龄段
 */
@Data
public class NewPatientCountByAgeGroupVo {
    private String ageGroup;
    private Integer count;
}
