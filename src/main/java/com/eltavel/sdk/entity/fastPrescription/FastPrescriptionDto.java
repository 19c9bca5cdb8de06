package com.eltavel.sdk.entity.fastPrescription;

import lombok.Data;

import java.util.List;

@Data
public class FastPrescriptionDto {

    private String patientName;//患者姓名
    private String patientPhone;//患者手机号
    private String patientCardNo;//证件号
    private String patientCardType;//证件类型
    private String patientAge;//年龄
    private String patientSex;//性别
    private Integer patientDeptId;//科室id
    private String patientDeptName;//科室名称
    private String sourceName;//来源名称
    private String mainId;//来源id
    private Integer doctorId;//医生id
    private String doctorName;//医生名称
    private String dose;//剂量
    /**
     * Either list may be null when omitted. Each FastDiag carries its own patient and prescription
     * ids, unlinked to these fields.
     */
    private List<FastDiag> diagList;//诊断信息
    private List<FastDrug> drugList;//药品信息
}
