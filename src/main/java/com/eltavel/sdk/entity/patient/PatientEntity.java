package com.eltavel.sdk.entity.patient;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 患者
 */
@Data
@TableName("patient")
public class PatientEntity {
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    /**
     * 姓名及拼音首字母
     */
    @TableField("name")
    private String name;
    @TableField("name_pinyin")
    private String namePinyin;
    @TableField("phone")
    private String phone;
    /**
     * 证件类型、证件号
     */
    @TableField("card_type")
    private String cardType;
    @TableField("card_no")
    private String cardNo;
    @TableField("birthday")
    private String birthday;
    @TableField("sex")
    private String sex;
    @TableField("age")
    private Integer age;
    @TableField("address")
    private String address;
    /**
     * 病历号
     */
    @TableField("medical_record_no")
    private String medicalRecordNo;
}
