package com.eltavel.sdk.entity;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import lombok.Data;

/**
 * 统计时间范围（yyyy-MM-dd，含首尾两天）
 */
@Data
public class RevenueDto {
    /**
     * 开始日期
     */
    @NotBlank(message = "开始日期不能为空")
    @Pattern(regexp = "\\d{4}-\\d{2}-\\d{2}", message = "开始日期格式应为yyyy-MM-dd")
    private String startDate;
    /**
     * 结束日期
     */
    @NotBlank(message = "结束日期不能为空")
    @Pattern(regexp = "\\d{4}-\\d{2}-\\d{2}", message = "结束日期格式应为yyyy-MM-dd")
    private String endDate;
}
