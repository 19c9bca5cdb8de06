package com.eltavel.sdk.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 门诊患者详情表
 */
@TableName("patient")
@Data
public class PatientEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 租户ID
     */
    @TableField("tenant_id")
    private Integer tenantId;

    /**
     * 姓名
     */
    @TableField("name")
    private String name;

    /**
     * 姓名首字母
     */
    @TableField("name_pinyin")
    private String namePinyin;

    /**
     * 证件类型
     */
    @TableField("card_type")
    private String cardType;

    /**
     * 证件号码
     */
    @TableField("card_no")
    private String cardNo;

    /**
     * 病历号
     */
    @TableField("medical_record_no")
    private String medicalRecordNo;

    @TableField("phone")
    private String phone;

    @TableField("sex")
    private String sex;

    @TableField("age")
    private Integer age;

    @TableField("birthday")
    private String birthday;

    @TableField("address")
    private String address;
}
