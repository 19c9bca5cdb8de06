/*
 * Error codes for SDK failures, each pairing a code string with a message. The constructor stores
 * its msg argument in name, which getName returns.
 */
package com.eltavel.sdk.util;

public enum ErrorEnum {
    PRESCRIPTION_REPEAT("SDK_PRESCRIPTION_01","处方重复上传"),
    PRESCRIPTION_UPLOAD_FAIL("SDK_PRESCRIPTION_02","处方上传失败"),
    PRESCRIPTION_DRUG_UPLOAD_FAIL("SDK_PRESCRIPTION_03","处方药品上传失败"),
    PATIENT_PUT_RECORD_FAIL("SDK_PATIENT_01","患者建档失败"),
    ;

    String code;
    String name;

    ErrorEnum(String code, String msg) {
        this.code = code;
        this.name = msg;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
