/*
 * Count of new patients for one month label.
 */
package com.eltavel.sdk.entity.portals;

import lombok.Data;

/**
 * 本年每月新增患者
 */
@Data
public class QueryNewPatientCountByMonthVo {
    private String month;
    private Integer count;
}
