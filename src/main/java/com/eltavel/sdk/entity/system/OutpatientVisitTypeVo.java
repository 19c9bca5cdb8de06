/*
 * Pairs a visit type label with its BigDecimal fee, and Lombok derives equality from both, so fees
 * of 10 and 10.00 with the same type are unequal.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 诊金实体类
 */
@ToString
@EqualsAndHashCode
public class OutpatientVisitTypeVo {
    /**
     * 诊疗类型
     */
    private String visitType;

    /**
     * 诊金
     */
    private BigDecimal visitFee;

    public String getVisitType() {
        return visitType;
    }

    public BigDecimal getVisitFee() {
        return visitFee;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    public void setVisitFee(BigDecimal visitFee) {
        this.visitFee = visitFee;
    }
}
