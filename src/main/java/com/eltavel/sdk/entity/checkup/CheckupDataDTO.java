/*
 * Payload of checkup measurements: ID-card data, a 12-lead ECG and a PDF address. The image fields
 * hold base64 at first and an address once the image has been uploaded.
 */
package com.eltavel.sdk.entity.checkup;

import lombok.Data;

/**
 * 体检测量数据
 */
@Data
public class CheckupDataDTO {

    /** 身份证信息 */
    private SfzDTO sfz;

    /** 12导心电 */
    private Ecg12DTO ecg12;

    /** 智能管理pdf地址 */
    private String znglPdf;

    /**
     * ID-card details; age and sex are kept as strings, not numbers.
     */
    @Data
    public static class SfzDTO {
        /** 身份证号 */
        private String idnumber;
        /** 姓名 */
        private String name;
        /** 年龄 */
        private String age;
        /** 性别 */
        private String sex;
        /** 身份证照片 base64，上传后为地址 */
        private String data;
    }

    @Data
    public static class Ecg12DTO {
        /** 心电图 base64，上传后为地址 */
        private String data;
    }
}
