package com.eltavel.sdk.entity;

import java.util.List;
import lombok.Data;

/**
 * 发药机处方
 */
@Data
public class DispensingInfo {
    /**
     * 设备编号
     */
    private String deviceNo;
    private String current;
    private String prescriptionNo;
    private String patientName;
    /**
     * 药品明细
     */
    private List<DispensingDetails> details;
}
