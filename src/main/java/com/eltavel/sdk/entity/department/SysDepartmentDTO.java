/*
 * Carries a tenant id and department-type filter with paging values, which default to page 1 and
 * size 10.
 */
package com.eltavel.sdk.entity.department;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class SysDepartmentDTO {

    private Integer tenantId;

    private String departmentType;

    @ApiModelProperty("当前页面")
    private int current = 1;
    @ApiModelProperty("面数据大小：20条")
    private int size = 10;

}
