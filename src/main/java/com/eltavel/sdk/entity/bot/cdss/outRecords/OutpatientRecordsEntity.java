/*
 * Outpatient record sent to the CDSS service. @JsonProperty pins every field to its Chinese JSON
 * key, and diagnoses and TCM syndromes travel as lists of DiagnosisEntity and TcmSyndromeEntity.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 门诊记录Entity
 */
@Data
public class OutpatientRecordsEntity {

    @JsonProperty("主诉")
    private String 主诉;
    @JsonProperty("现病史")
    private String 现病史;
    @JsonProperty("既往史")
    private String 既往史;
    @JsonProperty("过敏史")
    private String 过敏史;
    @JsonProperty("体格检查")
    private String 体格检查;
    @JsonProperty("辅助检查")
    private String 辅助检查;
    @JsonProperty("诊断")
    private List<DiagnosisEntity> 诊断;
    @JsonProperty("中医证候")
    private List<TcmSyndromeEntity> 中医证候;
}
