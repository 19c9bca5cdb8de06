/*
 * Wraps one received prescription request; @Valid cascades validation into the prescription, each
 * drug and the patient.
 */
package com.eltavel.sdk.entity.tisane;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReceiveDto {

    @Valid
    @NotNull(message = "处方数据不能为空")
    private ReceivePrescriptionDto receivePrescription;
    /**
     * NotEmpty rejects a null or empty drug list.
     */
    @Valid
    @NotEmpty(message = "药品数据不能为空")
    private List<ReceiveDrugDto> receiveDrugList;
    @Valid
    @NotNull(message = "患者数据不能为空")
    private ReceivePatientDto receivePatient;


}
