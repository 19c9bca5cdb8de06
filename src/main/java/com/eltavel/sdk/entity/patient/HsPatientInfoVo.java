/*
 * Carries an insured person's data for display or transfer. It holds identity, category, insurance
 * region, age, birthday and gender, all as strings. It also has nested insurance records, a
 * chronic-disease list of unspecified element type, and the chosen medical type and outpatient
 * type.
 */
package com.eltavel.sdk.entity.patient;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Data
public class HsPatientInfoVo {
    /*
     * 个人医保编号
     * */
    @Schema(description = "个人医保编号")
    private String psnNo;
    /*
     * 姓名
     * */
    @Schema(description = "姓名")
    private String psnName;
    /*
     * 证件号码
     * */
    @Schema(description = "证件号码")
    private String certno;
    /*
     * 人员类别
     * */
    @Schema(description = "人员类别")
    private String psnType;
    /*
     * 参保地医保区划
     * */
    @Schema(description = "参保地医保区划")
    private String insuplcAdmdvs;
    /*
     * 年龄
     * */
    @Schema(description = "年龄")
    private String age;
    /*
     * 生日
     * */
    @Schema(description = "生日")
    private String brdy;
    /*
     * 性别
     * */
    @Schema(description = "性别")
    private String gend;

    /*
     * 参保信息
     * */
    private List<Insuinfo> insuinfo;

    /*
     * 慢特病信息
     * */
    @Schema(description = "慢特病信息")
    private List<?> medicalChronicList;


    /**
     * Unlike the string fields above, this is an Integer, so it can be null when unset rather than
     * zero.
     */
    @Schema(description = "医保类型")
    private Integer medicalType;

    @Schema(description = "医保门诊类型")
    private String medicalOutpatientType;

    /**
     * Holds a single code, paired with the name below, while medicalChronicList can hold several
     * entries.
     */
    @Schema(description = "慢病ICD编码")
    private String chronicDiseaseCode;

    @Schema(description = "慢病名")
    private String chronicDisease;


}
