/*
 * Binds an incoming patient record for outsourced-decoction prescriptions and maps it to the
 * patient table via MyBatis-Plus. The same object is validated on input and then persisted.
 */
package com.eltavel.sdk.entity.tisane;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import javax.validation.constraints.NotBlank;
import lombok.Data;

/**
 * 互联网医院代煎处方的患者
 */
@Data
@TableName("patient")
public class ReceivePatientDto {
    /**
     * Left null on input; the database assigns the id on insert.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    @TableField("tenant_id")
    private Integer tenantId;
    /**
     * Name is the only field checked here. A null, empty or whitespace-only value fails with this
     * message, but only when the caller triggers validation.
     */
    @NotBlank(message = "【name】不能为空")
    @TableField("name")
    private String name;
    @TableField("name_pinyin")
    private String namePinyin;
    @TableField("card_type")
    private String cardType;
    @TableField("card_no")
    private String cardNo;
    @TableField("phone")
    private String phone;
    @TableField("sex")
    private String sex;
    /**
     * Age is an Integer and birthday a string; this class does not derive either one from the
     * other.
     */
    @TableField("age")
    private Integer age;
    @TableField("birthday")
    private String birthday;
    @TableField("address")
    private String address;
    @TableField("medical_record_no")
    private String medicalRecordNo;
}
