/*
 * The first-visit and repeat-visit counts are strings, not numbers.
 */
package com.eltavel.sdk.entity.portals;

import lombok.Data;

/**
 * 本年每月初诊/复诊人次（time 为 yyyy-MM）
 */
@Data
public class QueryVisitCountByMonthVo {
    private String time;
    private String first;
    private String many;
}
