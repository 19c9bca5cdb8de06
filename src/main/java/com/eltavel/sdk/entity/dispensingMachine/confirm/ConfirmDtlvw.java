/*
 * One confirmed detail line holding advice code, drug code and quantity, all serialized as JSON
 * strings.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ConfirmDtlvw {
    @JsonProperty("ADVICE_CODE")
    public String ADVICE_CODE;
    @JsonProperty("DRUG_CODE")
    public String DRUG_CODE;
    @JsonProperty("QUANTITY")
    public String QUANTITY;
}
