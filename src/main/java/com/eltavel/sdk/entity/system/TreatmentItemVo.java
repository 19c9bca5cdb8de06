/*
 * One insurance treatment item: its code, name, unit, BigDecimal price and insurance code.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 医保诊疗项目
 */
@Data
public class TreatmentItemVo {
    private String itemCode;
    private String itemName;
    private String unit;
    private BigDecimal price;
    private String medicalInsuranceCode;
}
