/*
 * Staff identity block for CDSS requests, mapping staff number, name and department to Chinese
 * JSON keys.
 */
package com.eltavel.sdk.entity.bot.cdss.outRecords;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * 工作人员信息Entity
 */
@Data
public class StaffInformaEntity {

    @JsonProperty("工号")
    private String 工号;
    @JsonProperty("姓名")
    private String 姓名;
    @JsonProperty("科室名称")
    private String 科室名称;
}
