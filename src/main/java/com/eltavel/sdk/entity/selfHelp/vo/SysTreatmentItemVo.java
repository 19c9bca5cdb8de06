/*
 * Mutable value object for one main treatment item, with Lombok's @Data generating its accessors,
 * equals, hashCode and toString. Most descriptive attributes come as code-and-name string pairs,
 * and the item also carries its child charge entries and a total price. Lombok's default equals
 * and hashCode compare only the fields declared here, not those inherited from BasePageEntity.
 */
package com.eltavel.sdk.entity.selfHelp.vo;

import com.eltavel.sdk.entity.selfHelp.dto.BasePageEntity;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 项目基本信息(主项)
 *
 */
@Data
public class  SysTreatmentItemVo extends BasePageEntity implements Serializable {
    /**
     * Fixing the serial version keeps existing serialized instances readable after compatible
     * field changes; serialization also fails unless every SysTreatmentChargeVo held in the child
     * list is itself serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 适用性别ID
     */
    private String applyGenderCode;
    /**
     * 适用性别名称
     */
    private String applyGenderName;
    /**
     * 项目分类ID
     */
    private Integer categoryId;
    /**
     * 创建人id
     */
    private Integer createId;
    /**
     * 创建人name
     */
    private String createName;
    /**
     * 执行科室ID
     */
    private Integer executeDeptId;
    /**
     * 执行科室名称
     */
    private String executeDeptName;
    /**
     * 执行科室位置
     */
    private String executeDeptPosition;
    /**
     * 是否包含服务费
     */
    private String isContainServiceFee;
    /**
     * 项目编码
     */
    private String itemCode;
    /**
     * 项目英文名称
     */
    private String itemEnglishName;
    /**
     * 项目名称
     */
    private String itemName;
    /**
     * 项目类型
     */
    private String itemType;
    /**
     * Set independently of itemType through its own setter, so nothing here keeps the two
     * consistent.
     */
    private String itemTypeLabel;
    /**
     * 拼音码
     */
    private String pyCode;
    /**
     * 五笔码
     */
    private String wbCode;
    /**
     * 适用人群ID（适应症）
     */
    private String serviceObjectCode;
    /**
     * 适用人群（适应症）
     */
    private String serviceObjectName;
    /**
     * 项目状态ID
     */
    private String statusCode;
    /**
     * 项目状态名称
     */
    private String statusName;
    /**
     * 租户ID
     */
    private Integer tenantId;
    /**
     * 治疗类型ID
     */
    private String treatmentTypeCode;
    /**
     * 治疗类型名称
     */
    private String treatmentTypeName;
    /**
     * 治疗单位
     */
    private String unit;
    /**
     * 更新人ID
     */
    private Integer updateId;
    /**
     * 更新人name
     */
    private String updateName;
    /**
     * 总金额
     */
    private BigDecimal totalPrice;

    /**
     * 子集项目列表
     */
    private List<SysTreatmentChargeVo> sysTreatmentChargeVoList;

    /**
     * 是否首诊科室选项
     */
    private String executeDeptFlag;


    /**
     * 标本ID
     */
    private String specimen;
    /**
     * 标本名称
     */
    private String specimenLabel;
    /**
     * 检查类型
     */
    private String inspectType;
    /**
     * Like specimenLabel, this is a free string; callers must keep it in step with inspectType.
     */
    private String inspectTypeLabel;
}
