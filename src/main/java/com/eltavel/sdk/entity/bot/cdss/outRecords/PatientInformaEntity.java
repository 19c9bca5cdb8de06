/*
 * Patient identity block for CDSS requests. All four fields are strings, age included, and each
 * maps to a Chinese JSON key.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 患者信息Entity
 */
@Data
public class PatientInformaEntity {

    @JsonProperty("患者ID")
    private String 患者ID;
    @JsonProperty("姓名")
    private String 姓名;
    @JsonProperty("性别")
    private String 性别;
    @JsonProperty("年龄")
    private String 年龄;
}
