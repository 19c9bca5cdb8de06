/*
 * Maps draft outpatient record rows, keeping only the id and the reviewer's user id. The user id
 * is held as text here, while other entities in this package hold user ids as Integer.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 门诊病历草稿 out_patient_record_temp
 */
@Data
@TableName("out_patient_record_temp")
public class OutPatientRecordTempEntity {

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 审核人
     */
    @TableField("user_id")
    private String userId;
}
