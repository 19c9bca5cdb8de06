/*
 * Lombok @Data holder for an overall visit count alongside visit counts keyed by string.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

import java.util.Map;

@Data
public class VisitCountTrendTotalVo {


    private Integer totalVisitCount;
    private Map<String, Integer> visitCountTrendMap;
}
