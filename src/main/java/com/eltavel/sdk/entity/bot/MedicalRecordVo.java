/*
 * Lombok @Data view object for an outpatient medical record; each string field holds the text of
 * one record section, and ApiModelProperty supplies each field's Swagger label.
 */
package com.eltavel.sdk.entity.bot;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MedicalRecordVo {

    @ApiModelProperty(value = "主诉")
    private String chiefComplaint;

    @ApiModelProperty(value = "现病史")
    private String presentMedicalHistory;

    @ApiModelProperty(value = "体格检查")
    private String physicalExam;

    @ApiModelProperty(value = "辅助检查")
    private String auxiliaryInspection;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "既往史")
    private String medicalHistory;

    @ApiModelProperty(value = "过敏史文本")
    private String allergyHistoryText;

    @ApiModelProperty(value = "门诊号")
    private String outpatientNo;

    @ApiModelProperty(value = "处理意见")
    private String handleOpinion;

    /**
     * Boxed Integer, so it may be null when unset; the label gives 1 for the patient and 2 for
     * someone else.
     */
    @ApiModelProperty(value = "叙述人【1.本人 2.其他】")
    private Integer narrator;

    @ApiModelProperty(value = "诊断")
    private String diagnosisValue;
}
