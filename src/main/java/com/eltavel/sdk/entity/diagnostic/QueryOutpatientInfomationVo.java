/*
 * Holds one outpatient visit's data for API responses: patient identity and contact, department
 * and doctor, vital signs, insurance and chronic-disease details, and registration and visit
 * times.
 */
package com.eltavel.sdk.entity.diagnostic;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field also changes equality and the printed form.
 */
@Data
public class QueryOutpatientInfomationVo {
    @ApiModelProperty("病程Id")
    private Integer outMedicalRecordId;

    @ApiModelProperty("患者档案表主键id")
    private Integer patientId;

    @ApiModelProperty("患者姓名")
    private String patientName;

    @ApiModelProperty("病历号")
    private String medicalRecordNo;

    @ApiModelProperty("就诊科室名字")
    private String deptName;

    @ApiModelProperty("门诊号")
    private String outpatientNo;

    @ApiModelProperty("体温")
    private BigDecimal temperature;

    @ApiModelProperty("脉率")
    private String pulseRate;

    @ApiModelProperty("呼吸")
    private String breathing;

    /**
     * The code is held as text, so callers compare it against strings such as "2", not integers.
     */
    @ApiModelProperty("血压类型【1:起床1小时 2:午餐后 3:晚餐后 4:入睡前 5:其它】")
    private String bloodPressureType;

    @ApiModelProperty("收缩压")
    private String systolicPressure;

    @ApiModelProperty("舒张压")
    private String diastolicPressure;

    @ApiModelProperty("身高")
    private String height;

    @ApiModelProperty("体重")
    private Double weight;

    /**
     * This class stores the value as given and computes nothing; by the stated formula, 55 kg at
     * 1.60 m gives about 21.48, inside 18.5–23.9, so category 1.
     */
    @ApiModelProperty("【BMI的计算公式=体重（kg）÷身高÷身高 例如：55÷1.60÷1.60】【1:18.5-23.9正常范围 2:超过23.9肥胖 3:低于18.5体重低下")
    private String bmi;

    @ApiModelProperty("候诊号")
    private Integer waitNo;

    @ApiModelProperty("门诊类型")
    private String outpatientType;

    @ApiModelProperty("医保门诊类型")
    private String medicalOutpatientType;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("年龄")
    private Integer age;

    @ApiModelProperty("手机号")
    private String phone;

    @ApiModelProperty("门诊状态")
    private Integer admissionStatus;

    @ApiModelProperty("医保类型MedicalInsuranceTypeEnum")
    private String medicalType;

    @ApiModelProperty("接诊医生表名称")
    private String doctorName;

    /**
     * Registration time is kept as a String while visitTime is a Date, so the two can serialize
     * differently.
     */
    @ApiModelProperty("登记时间")
    private String regTime;

    @ApiModelProperty("接诊时间")
    private Date visitTime;

    @ApiModelProperty("慢病名")
    private String chronicDisease;

    @ApiModelProperty("患者证件号")
    private String patientCardNo;
}
