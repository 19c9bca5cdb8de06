/*
 * A dispensing-machine prescription: the device number, the patient, the prescription number and
 * its drug lines, each held as a DispensingDetails.
 */
package com.eltavel.sdk.entity;

import java.util.List;

import lombok.Data;

/**
 * 发药机处方信息
 */
@Data
public class DispensingInfo {
    private String deviceNo;
    private String current;
    private List<DispensingDetails> details;

    /**
     * 处方号
     */
    private String prescriptionNo;

    private String patientName;
}
