package com.eltavel.sdk.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 门诊患者详情表
 */
@Data
@TableName("out_patient")
public class PatientEntity {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    @TableField("name")
    private String name;
    @TableField("name_pinyin")
    private String namePinyin;
    @TableField("phone")
    private String phone;
    @TableField("card_type")
    private String cardType;
    @TableField("card_no")
    private String cardNo;
    @TableField("birthday")
    private String birthday;
    @TableField("age")
    private Integer age;
    @TableField("sex")
    private String sex;
    @TableField("address")
    private String address;
    @TableField("medical_record_no")
    private String medicalRecordNo;
}
