/*
 * Holds one drug line of an outpatient prescription and maps it to the out_prescription_drug table
 * through MyBatis-Plus, with Lombok's @Data generating getters, setters, equals, hashCode and
 * toString. Bean validation rejects an instance whose prescription number or drug name is blank,
 * or whose status, quantity, unit price or total amount is null. The other persisted fields may
 * stay null. The status column name is wrapped in backticks inside the annotation, so MyBatis-Plus
 * writes it into SQL as a quoted identifier. Fields marked exist = false are never read from or
 * written to the table: they only carry request or response data, such as the third-party code,
 * classification, batch number, shelf number, stock movement quantity, a list of per-batch maps
 * and usage text.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
* @desc 处方药品表(out_prescription_drug)实体类
*/
@ApiModel(description = "处方药品表")
@Schema(description = "处方药品表")
@Data
@TableName("out_prescription_drug")
public class OutPrescriptionDrug {
    /**
     * With IdType.INPUT, MyBatis-Plus generates no key itself and uses whatever value the caller
     * has put in id. Set it before inserting whenever the table needs an explicit key. Because the
     * field is an Integer, an unset id stays null rather than 0.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private Integer id;
    @TableField(value = "tenant_id")
    private Integer tenantId;
    /**
     * 处方编号
     */
    @TableField(value = "prescription_no")
    @NotBlank(message = "处方编号不可为空")
    private String prescriptionNo;
    /**
     * 创建时间
     */
    @TableField(value = "create_time")
    private Date createTime;
    /**
     * 创建人id
     */
    @TableField(value = "create_id")
    private Integer createId;
    /**
     * 处方药品状态
     */
    @TableField(value = "`status`")
    @NotNull(message = "处方药品状态不可为空")
    private Integer status;

    /**
     * 药房
     */
    @TableField(value = "pharmacy")
    private Integer pharmacy;

    /**
     * 分组
     */
    @TableField(value = "group_no")
    private Integer groupNo;
    /**
     * 药品名称
     */
    @TableField(value = "drug_name")
    @NotBlank(message = "药品名称不可为空")
    private String drugName;
    /**
     * 药品编号
     */
    @TableField(value = "drug_no")
    private String drugNo;
    /**
     * 规格
     */
    @TableField(value = "specification")
    private String specification;
    /**
     * 生产厂家
     */
    @TableField(value = "manufacturer")
    private String manufacturer;
    /**
     * 用法
     */
    @TableField(value = "drug_usage")
    private String drugUsage;
    /**
     * 单次剂量
     */
    @TableField(value = "single_dose")
    private BigDecimal singleDose;
    /**
     * 剂量单位
     */
    @TableField(value = "dose_unit")
    private String doseUnit;
    /**
     * 频次
     */
    @TableField(value = "frequency")
    private String frequency;
    /**
     * 频率
     */
    @TableField(value = "frequency_rate")
    private String frequencyRate;
    /**
     * 服药天数
     */
    @TableField(value = "medication_days")
    private Integer medicationDays;
    /**
     * 数量
     */
    @TableField(value = "quantity")
    @NotNull(message = "数量不可为空")
    private BigDecimal quantity;
    /**
     * 数量单位
     */
    @TableField(value = "quantity_unit")
    private String quantityUnit;
    /**
     * 特殊用法名称
     */
    @TableField(value = "special_usage_name")
    private String specialUsageName;
    /**
     * 药品单价金额
     */
    @TableField(value = "drug_price_amount")
    @NotNull(message = "药品单价金额不可为空")
    private BigDecimal drugPriceAmount;
    /**
     * 药品总金额
     */
    @TableField(value = "total_drug_amount")
    @NotNull(message = "药品总金额不可为空")
    private BigDecimal totalDrugAmount;
    /**
     * 是否皮试
     */
    @TableField(value = "is_skin_test")
    private Integer isSkinTest;
    /**
     * 皮试结果
     */
    @TableField(value = "skin_test_result")
    private String skinTestResult;
    /**
     * 特殊服药说明
     */
    @TableField(value = "special_notes")
    private String specialNotes;
    /**
     * 医保码
     */
    @TableField(value = "medical_insurance_code")
    private String medicalInsuranceCode;
    /**
     * 医保名称
     */
    @TableField(value = "medical_insurance_name")
    private String medicalInsuranceName;
    /**
     * 医保报销级别
     */
    @TableField(value = "level")
    private String level;
    /**
     * 药品属性
     */
    @TableField(value = "drug_properties")
    private String drugProperties;
    /**
     * 剂型
     */
    @TableField(value = "dosage_form")
    private String dosageForm;
    /**
     * 默认用法
     */
    @TableField(value = "default_usage")
    private String defaultUsage;
    /**
     * 包装规格
     */
    @TableField(value = "pack_specification")
    private String packSpecification;
    /**
     * 药房名称
     */
    @TableField(value = "pharmacy_name")
    private String pharmacyName;
    /**
     * 三方编码
     */
    @TableField(exist = false)
    private String thirdCode;

    /**
     * 分类id
     */
    @TableField(exist = false)
    private Integer classificationId;
    /**
     * 批号
     */
    @TableField(exist = false)
    @ApiModelProperty("批号")
    @Schema(description = "批号")
    private String batchNumber;
    /**
     * 货架号
     */
    @TableField(exist = false)
    @ApiModelProperty("货架号")
    @Schema(description = "货架号")
    private String shelfNumber;

    /**
     * 出入库数量
     */
    @TableField(exist = false)
    @ApiModelProperty("出入库数量")
    @Schema(description = "出入库数量")
    private Integer actualInventory;
    /**
     * 包含批号、货架、出入库的list<map>
     */
    @TableField(exist = false)
    @ApiModelProperty("包含批号、货架、出入库的list<map>")
    @Schema(description = "包含批号、货架、出入库的list<map>")
    private List<Map<String,Object>> batchNumberList;
    /**
     *  用法描述
     */
    @TableField(exist = false)
    private String useText;

}
