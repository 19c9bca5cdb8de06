package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 标记该类为 Lombok 的 Data 注解；该注解为 Lombok 注解
 * 会自动生成类的 Getter、Setter、equals、canEqual、hashCode、toString 方法
 */
@Data
public class QueryRecordDto {

    private Integer tenantId;

    /**
     * Enforced only when this object passes through Bean Validation; a null value then fails with
     * this message.
     */
    @NotNull(message = "科室编号不可为空")
    private Integer deptId;

    private String searchTime;

    private String searchDate;
}
