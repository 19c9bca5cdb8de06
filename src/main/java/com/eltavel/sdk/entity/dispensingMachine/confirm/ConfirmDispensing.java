/*
 * Confirmation sent after drugs are taken from the machine: six header fields with no defaults,
 * plus the confirmed master records as a list under CONSIS_PRESC_MSTVW.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
/***
 * @desc 自动发药机取药后确认
 */
public class ConfirmDispensing {
    @JsonProperty("OPSYSTEM")
    public String OPSYSTEM;
    @JsonProperty("OPWINID")
    public String OPWINID;
    @JsonProperty("OPTYPE")
    public String OPTYPE;
    @JsonProperty("OPIP")
    public String OPIP;
    @JsonProperty("OPMANNO")
    public String OPMANNO;
    @JsonProperty("OPMANNAME")
    public String OPMANNAME;
    /**
     * This key ends in MSTVW, while the dispensing order uses CONSIS_PRESC_MSTVM.
     */
    @JsonProperty("CONSIS_PRESC_MSTVW")
    public List<ConfirmMstvw> CONSIS_PRESC_MSTVW;

}
