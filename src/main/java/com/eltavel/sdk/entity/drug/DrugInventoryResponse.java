/*
 * Holds one drug inventory record as a plain data carrier with no logic of its own. Lombok builds
 * its accessors, equals, hashCode and toString, and Jackson annotations fix how its date fields
 * are written to and read from JSON.
 */
package com.eltavel.sdk.entity.drug;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class DrugInventoryResponse {
    
    /**
     * 库存id
     */
    private String id;

    /**
     * 拼音码
     */
    private String  pinyin;
    /**
     * 医保编码
     */
    private String  medicalInsuranceCode;

    /**
     * 医保通用名
     */
    private String  medicalInsuranceName;

    /**
     * 医保等级
     */
    private String level;
    
    /**
     * 药品id
     */
    private String drugsId;
    
    /**
     * Only the date part is written, in the GMT+8 zone, so the time of day is lost on output and
     * an instant late on a UTC day prints as the next calendar day.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date effectiveTime;
    
    private Integer effectiveTimeWarning;
    
    private String drugsName;
    
    private String specifications;
    
    private String manufacturer;
    
    /**
     * Counts are Integer rather than int, so they may be null when unset and must be checked
     * before unboxing.
     */
    private Integer actualInventory;
    
    private Integer occupyInventory;
    
    /**
     * Money values use BigDecimal, which keeps decimal amounts exact instead of rounding them
     * through binary floating point.
     */
    private BigDecimal purchaseAmount;
    
    private BigDecimal purchasePrice;
    
    private BigDecimal retailPrice;
    
    private BigDecimal retailPriceAmount;
    
    /**
     * 有效期
     */
    @TableField(value = "validity_period")
    private String validityPeriod;
    
    /**
     * 租户id
     */
    private Integer tenantId;
    
    /**
     * 创建人id
     */
    private Integer createId;
    
    /**
     * 修改人id
     */
    private Integer updateId;
    
    /**
     * 创建时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    
    /**
     * 药品单位
     */
    private String unit;
    
    /**
     * 药品类型
     */
    private String drugsType;
    
    /**
     * 过敏实验类型
     */
    private String allergyTestType;
    
    /**
     * 包装规格
     */
    private String packSpecification;
    
    /**
     * 最近出库天数
     */
    private String recentlyOutDays;
    /**
     * 用法
     */
    private String usages;
    /**
     * 默认单次剂量
     */
    private String defaultSingleDose;
    /**
     * 单量单位
     */
    private String defaultSingleDoseUnit;
    private String packLargeUnits;
    private String defaultUsage;
    private String defaultUsageUnit;
    private String packSmallUnits;
    private String packSmallUnitsLabel;
    
    /**
     * 所在仓库
     */
    private String warehouse;
    /**
     * 所在仓库名称
     */
    private String warehouseName;

    /**
     * These Integer values default to null, because this class assigns no initial value.
     */
    private Integer launch;
    private Integer offline;
    /**
     * 库存上下限提醒
     */
    private Integer upLowWarning;
    /**
     * 剂型
     */
    private String dosageForm;
    /**
     * 频次
     */
    private String frequency;
    /**
     * 属性
     */
    private String drugProperties;
    /**
     * 商品名称全拼
     */
    private String tradeNamePinyinCode;
    /**
     * 药品名称全拼
     */
    private String drugsNamePinyinCode;
    /**
     * 内部编码
     */
    private Integer internalCode;
    
    private String remark;

}
