package com.eltavel.sdk.entity.lisResult;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 检验结果查询参数
 */
@Data
public class QueryLisResultDto {
    /** 病人id */
    @NotNull(message = "患者ID不能为空")
    private Integer patientId;
    /** 就诊号 */
    private String outpatientNo;
    /** HIS申请单号（查询前置机时填入） */
    private List<String> hisIds;
}
