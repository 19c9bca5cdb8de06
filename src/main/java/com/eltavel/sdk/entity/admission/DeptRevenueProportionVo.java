package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 科室收入占比
 */
@Data
public class DeptRevenueProportionVo {
    private Integer deptId;
    private String deptName;
    /**
     * 科室总收入
     */
    private BigDecimal totalAmount;
    /**
     * 占比，如 33.3333%
     */
    private String proportion;
}
