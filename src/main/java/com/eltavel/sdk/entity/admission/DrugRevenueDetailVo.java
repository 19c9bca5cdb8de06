package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

/**
 * @ClassName DrugRevenueDetailVo
 */
@Data
public class DrugRevenueDetailVo {
    /**
     * 药品代码
     */
    private String drugId;
    /**
     * 药品名称
     */
    private String drugName;
    /**
     * 药品销售金额
     */
    private BigDecimal totalDrugAmount;
    /**
     * 线上药品销售金额
     */
    private BigDecimal onlineDrugAmount;
    /**
     * 线下药品销售金额
     */
    private BigDecimal offlineDrugAmount;

}
