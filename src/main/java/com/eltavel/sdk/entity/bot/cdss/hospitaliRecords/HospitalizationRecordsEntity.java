/*
 * Admission record sent to the CDSS service. @JsonProperty pins each field to its Chinese JSON
 * key, and the diagnosis list reuses the outpatient DiagnosisEntity type.
 */
package com.eltavel.sdk.entity.bot.cdss.hospitaliRecords;

import com.eltavel.sdk.entity.bot.cdss.outRecords.DiagnosisEntity;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * 入院记录Entity
 */
@Data
public class HospitalizationRecordsEntity {

    @JsonProperty("主诉")
    private String 主诉;
    @JsonProperty("现病史")
    private String 现病史;
    @JsonProperty("既往史")
    private String 既往史;
    @JsonProperty("体格检查")
    private String 体格检查;
    @JsonProperty("入院诊断")
    private List<DiagnosisEntity> 入院诊断;
}
