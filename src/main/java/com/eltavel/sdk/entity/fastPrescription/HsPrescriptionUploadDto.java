package com.eltavel.sdk.entity.fastPrescription;

import lombok.Data;

/**
 * 处方上传（推送）入参
 */
@Data
public class HsPrescriptionUploadDto {
    /** 门诊号 */
    private String outpatientNo;
    /** 处方号 */
    private String prescriptionNo;
}
