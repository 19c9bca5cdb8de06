/*
 * One drug line of a received prescription, mapped by MyBatis-Plus to table out_prescription_drug.
 */
package com.eltavel.sdk.entity.tisane;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@TableName("out_prescription_drug")
public class ReceiveDrugDto {

    private String id;
    private String drugNo;
    private String prescriptionNo;
    /**
     * Name, specification and dose must be non-null with non-whitespace text, while tenantId need
     * only be non-null.
     */
    @NotBlank(message = "【drugName】不能为空")
    private String drugName;
    @NotBlank(message = "【specification】不能为空")
    private String specification;
    @NotBlank(message = "【singleDose】不能为空")
    private String singleDose;
    @NotNull(message = "【tenantId】不能为空")
    private Integer tenantId;

}
