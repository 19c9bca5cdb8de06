/*
 * Carries only a drug's code, name and third-party code, without column mappings.
 */
package com.eltavel.sdk.entity.system;

import lombok.Data;

@Data
public class SysDrugInfoVo {
    /**
     * 药品代码
     */
    private String drugId;

    /**
     * 药品名称
     */
    private String drugName;

    /**
     * 第三方编码
     */
    private String thirdCode;

}
