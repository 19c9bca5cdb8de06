/*
 * Dispensing work-order request: the header values are preset, OPWINID is left to the caller, and
 * the prescription master records travel as a list under CONSIS_PRESC_MSTVM.
 */
package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
/***
 * @desc 发药工单
 */
public class DispensingPrescription {
    @JsonProperty("OPSYSTEM")
    public String OPSYSTEM = "HIS";     //调用方系统
    /**
     * The only header field without a default, so it stays null until set.
     */
    @JsonProperty("OPWINID")
    public String OPWINID;
    @JsonProperty("OPTYPE")
    public String OPTYPE  = "201";      //定值201
    @JsonProperty("OPIP")
    public String OPIP = "";
    @JsonProperty("OPMANNO")
    public String OPMANNO = "ZDFYJ";    //定值 ZDFYJ
    @JsonProperty("OPMANNAME")
    public String OPMANNAME = "自动发药机"; //定值 自动发药机
    @JsonProperty("CONSIS_PRESC_MSTVM")
    public List<ConsisPrescMstvm> CONSIS_PRESC_MSTVM;
}
