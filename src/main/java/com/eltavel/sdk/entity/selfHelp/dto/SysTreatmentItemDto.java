/*
 * Holds treatment-item data and query inputs: item codes and names, category, execution
 * department, status, tenant and audit fields, plus search-only values such as a fuzzy search
 * term, a filtering flag, id and treatment-type code arrays, and a list of related charge DTOs.
 * Paging inputs come from BasePageEntity.
 */
package com.eltavel.sdk.entity.selfHelp.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Lombok writes accessors only where none exist, so the hand-written updateTime accessors below
 * are kept; its generated equals and hashCode leave out BasePageEntity fields by default.
 */
@Data
public class SysTreatmentItemDto extends BasePageEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    //申请性别代码
    private String applyGenderCode;
    //申请性别名称
    private String applyGenderName;
    //类别id
    private Integer categoryId;
    //创建id
    private Integer createId;
    //创建人
    private String createName;
    //执行部门id
    private Integer executeDeptId;
    //是否含收费项目
    private String isContainServiceFee;
    //项目代码
    private String itemCode;
    //英文项目名
    private String itemEnglishName;
    //项目名称
    private String itemName;
    //项目分类代码
    private String itemType;
    //拼音码
    private String pyCode;
    //五笔码
    private String wbCode;
    //服务对象代码
    private String serviceObjectCode;
    //服务对象名字
    private String serviceObjectName;
    //状态代码
    private String statusCode;
    //状态名称
    private String statusName;
    //租户Id
    private Integer tenantId;
    //治疗类型代码
    private String treatmentTypeCode;
    //治疗类型名称
    private String treatmentTypeName;
    //单位
    private String unit;
    //更新id
    private Integer updateId;
    //更新时间
    @Override
    public Date getUpdateTime() {
        return updateTime;
    }

    @Override
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }
    /**
     * Field order has no effect in Java, so declaring it after its accessors changes nothing.
     */
    private Date updateTime;
    //更新人
    private String updateName;
    //关联信息
    private List<SysTreatmentChargeDto> relationList;

    //模糊搜索字段
    private String search;
    //是否过滤
    private Boolean isFiltration = false;

    //id集合
    private Integer[] ids;

    //治疗类型code集合
    private String[] treatmentTypeCodes;

    //执行部门对应标识
    private String executeDeptFlag;

    // 标本类型
    private String specimen;

    // 检验方法代码
    private String inspectType;
}
