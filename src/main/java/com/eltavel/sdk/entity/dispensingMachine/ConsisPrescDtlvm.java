/*
 * One drug line of a dispensing-machine prescription. The fields are public, @JsonProperty pins
 * each one to an upper-case JSON key, and quantity and payment use BigDecimal so amounts stay
 * exact.
 */
package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 发药机处方明细
 */
@Data
public class ConsisPrescDtlvm {
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;
    @JsonProperty("DRUG_CODE")
    public String DRUG_CODE;
    @JsonProperty("DRUG_NAME")
    public String DRUG_NAME;
    @JsonProperty("DRUG_SPEC")
    public String DRUG_SPEC;
    @JsonProperty("QUANTITY")
    public BigDecimal QUANTITY;
    @JsonProperty("UNIT")
    public String UNIT;
    @JsonProperty("PAYMENTS")
    public BigDecimal PAYMENTS;
}
