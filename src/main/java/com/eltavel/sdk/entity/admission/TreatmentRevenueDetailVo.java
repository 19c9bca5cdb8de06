/*
 * Lombok @Data holder pairing a treatment item's code and name with its total, online and offline
 * revenue amounts.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class TreatmentRevenueDetailVo {

    private String itemCode;
    private String itemName;
    private BigDecimal totalTreatmentAmount;
    private BigDecimal onlineTreatmentAmount;
    private BigDecimal offlineTreatmentAmount;


}
