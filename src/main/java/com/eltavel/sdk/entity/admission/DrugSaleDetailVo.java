package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * @ClassName DrugSaleDetailVo
 */
@Data
public class DrugSaleDetailVo {
    /**
     * 药品代码
     */
    private String drugId;
    /**
     * 药品名称
     */
    private String drugName;
    /**
     * 单位
     */
    private String unit;
    /**
     * 销售数量
     */
    private Integer outNum;
}
