/*
 * Header of a dispensing-machine prescription; its drug lines sit in CONSIS_PRESC_DTLVW.
 * @JsonProperty pins each key to an upper-case name.
 */
package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;

/**
 * 发药机处方主表
 */
@Data
public class ConsisPrescMstvm {
    @JsonProperty("PRESC_DATE")
    public String PRESC_DATE;
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;
    @JsonProperty("DISPENSARY")
    public String DISPENSARY;
    @JsonProperty("PATIENT_ID")
    public String PATIENT_ID;
    @JsonProperty("PATIENT_NAME")
    public String PATIENT_NAME;
    @JsonProperty("INVOICE_NO")
    public String INVOICE_NO;
    /**
     * Nothing in this class computes the total. For lines of 12.50 and 7.30, the caller has to set
     * 19.80 here.
     */
    @JsonProperty("PAYMENTS")
    public BigDecimal PAYMENTS;       //处方金额（明细之和）
    @JsonProperty("CONSIS_PRESC_DTLVW")
    public List<ConsisPrescDtlvm> CONSIS_PRESC_DTLVW;
}
