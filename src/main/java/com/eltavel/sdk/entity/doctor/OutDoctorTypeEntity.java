/*
 * MyBatis-Plus active-record entity mapped to the out_binding_doctor table, linking doctor,
 * outpatient type and department ids with a registration fee, a registration type and display
 * names. Lombok @Data generates the accessors, toString, equals and hashCode. The callSuper
 * setting also folds Model's own equals and hashCode into the comparison.
 */
package com.eltavel.sdk.entity.doctor;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * Extending Model lets an instance run its own persistence calls such as insert or updateById
 * against the mapped table.
 */
@TableName("out_binding_doctor")
@Data
@EqualsAndHashCode(callSuper = true)
public class OutDoctorTypeEntity extends Model<OutDoctorTypeEntity> {
    private static final long serialVersionUID = 1L;
    /**
     * IdType.INPUT means MyBatis-Plus does not generate the key, so the caller must set id before
     * inserting.
     */
    @Schema(description = "主键ID")
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    @Schema(description = "医生表主键id")
    private String doctorId;
    @Schema(description = "医生表名称")
    private String doctorName;
    @Schema(description = "门诊类型表主键id")
    private String outpatientTypeId;
    /**
     * BigDecimal keeps the fee as an exact decimal, so sums avoid floating-point rounding.
     */
    @Schema(description = "挂号费")
    private BigDecimal regFee;
    @Schema(description = "挂号类型1：普通，2：专家")
    private String regType;
    @Schema(description = "挂号类型枚举")
    private String regTypeName;
    @Schema(description = "门诊类型")
    private String outpatientType;
    @Schema(description = "门诊类型枚举")
    private String outpatientTypeName;
    @Schema(description = "所属租户ID")
    private Integer tenantId;
    /**
     * The flag is a String, so checks must compare against "0" or "1" as text, not as numbers.
     */
    @Schema(description = "是否删除（0：否 1：是）")
    private String delFlag;
    @Schema(description = "科室表主键id")
    private String departmentId;
    @Schema(description = "科室表名称")
    private String departmentName;

}
