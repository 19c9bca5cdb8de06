/*
 * Carries one stock-level row for a material (identity, pricing, expiry, actual inventory, tenant
 * and audit user IDs) together with query-side filters such as the fuzzy search text, the
 * comprehensive sort code, the expiry filter and the upper/lower warning selector, so one object
 * can serve as both request criteria and result. Lombok's @Data generates the accessors, equals,
 * hashCode and toString; by Lombok's default, equals and hashCode compare only the fields declared
 * here, not those inherited from OnlyPageEntity.
 */
package com.eltavel.sdk.entity.material;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 库存量
 */
@Data
public class SysMaterialInventorySimpleDto  extends OnlyPageEntity implements Serializable {
    /**
     * Java serialization checks this value on deserialization; a stream written with a different
     * value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    private String id;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 物资类型:1-医药，2-器械，3-耗材，4-科研，5-试诊脱媒
     */
    private String materialType;
    /**
     * 医保编码
     */
    private String medicalInsuranceCode;
    /**
     * 医保名称
     */
    private String medicalInsuranceName;
    /**
     * 等级
     */
    private String level;
    /**
     * 物资ID
     */
    private String drugsId;
    /**
     * 物资名称
     */
    private String drugsName;
    /**
     * 规格
     */
    private String specifications;
    /**
     * 厂家
     */
    private String manufacturer;
    /**
     * 实际库存
     */
    private Integer actualInventory;
    /**
     * 采购单价
     */
    private BigDecimal purchaseAmount;
    /**
     * 有效期限
     */
    private String validityPeriod;
    /**
     * 租户ID
     */
    private Integer tenantId;
    /**
     * 创建人
     */
    private Integer createId;

    /**
     * 更新人
     */
    private Integer updateId;
    /**
     * 带模糊条件查询
     */
    private String search;
    /**
     * 零售单价
     */
    private BigDecimal retailPriceAmount;
    /**
     * 综合排序:0-合格，1-低预警，2-超时空，3-有效期
     */
    private String comprehensiveSort;
    /**
     * 有效期限过滤
     */
    private String effWarningFilter;
    /**
     * 单位
     */
    private String unit;
    /**
     * 最近出库时间
     */
    private String recentlyOutDays;
    /**
     * 禁用:0-启用，1-禁用
     */
    private Integer offline;
    /**
     * 上下限预警:0-全部，1-库存上限预警，2-库存下限预警
     */
    private String upLowWarning;
}
