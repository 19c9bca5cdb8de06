/*
 * Result row for a department's share of revenue: department id and name, the amount as a
 * BigDecimal, and the share held as a string.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

/**
 * @ClassName DeptRevenueProportionVo
 */
@Data
public class DeptRevenueProportionVo {
    /**
     * 科室名称
     */
    private String deptName;
    /**
     * 科室营收金额
     */
    private BigDecimal totalAmount;
    /**
     * 占比
     */
    private String proportion;

    private Integer deptId;
}
