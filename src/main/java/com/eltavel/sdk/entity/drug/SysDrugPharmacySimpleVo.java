/*
 * Carries one drug's stock record in a pharmacy warehouse as a flat serializable value with no
 * behaviour of its own: its identity, insurance codes, prices, inventory counts and dosing
 * defaults. Jackson writes effectiveTime as a date only and createTime with seconds, both in
 * GMT+8, so an instant at 20:00 UTC is written with the following day's date. Only validityPeriod
 * has an explicit MyBatis-Plus column mapping, to validity_period.
 */
package com.eltavel.sdk.entity.drug;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class SysDrugPharmacySimpleVo implements Serializable {

    /**
     * Fixed at 1L so that Java serialization still accepts previously serialized instances after
     * compatible field changes; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A String key, separate from drugsId; nothing in this class ties the two together.
     */
    private String id;

    /**
     * drugs name pinyin
     */
    private String pinyin;

    /**
     * medical insurance code
     */
    private String medicalInsuranceCode;

    /**
     * medical insurance name
     */
    private String medicalInsuranceName;

    /**
     * drug level
     */
    private String level;
    /**
     * drug id
     */
    private String drugsId;
    /**
     * effective time
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date effectiveTime;
    /**
     * effective time warning
     */
    private Integer effectiveTimeWarning;
    /**
     * drugs name
     */
    private String drugsName;
    /**
     * drugs specifications
     */
    private String specifications;
    /**
     * manufacturer
     */
    private String manufacturer;

    /**
     * actual inventory
     */
    private Integer actualInventory;
    /**
     * occupy inventory
     */
    private Integer occupyInventory;
    /**
     * purchase amount
     */
    private BigDecimal purchaseAmount;
    /**
     * purchase price
     */
    private BigDecimal purchasePrice;
    /**
     * retail price
     */
    private BigDecimal retailPrice;
    /**
     * retail price amount
     */
    private BigDecimal retailPriceAmount;
    /**
     * Validity period
     */
    @TableField(value = "validity_period")
    private String validityPeriod;

    /**
     * Boxed Integer like createId and updateId, so an unset value stays null rather than 0, and
     * unboxing it into an int throws NullPointerException.
     */
    private Integer tenantId;

    private Integer createId;

    /**
     * Left null by the default constructor until a setter fills it, as every field here is.
     */
    private Integer updateId;
    /**
     * create time
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;
    /**
     * units
     */
    private String unit;

    /**
     * drugs type
     */
    private String drugsType;
    /**
     * allergy test type
     */
    private String allergyTestType;
    /**
     * pack specification
     */
    private String packSpecification;
    /**
     * recently out days
     */
    private String recentlyOutDays;
    /**
     * usages
     */
    private String usages;
    /**
     * The default dose
     */
    private String defaultSingleDose;
    /**
     * The default dose units
     */
    private String defaultSingleDoseUnit;
    /**
     * Large package units
     */
    private String packLargeUnits;
    /**
     * Default usage
     */
    private String defaultUsage;
    /**
     * Default usage units
     */
    private String defaultUsageUnit;
    /**
     * Package small units
     */
    private String packSmallUnits;
    /**
     * Small package units label
     */
    private String packSmallUnitsLabel;
    /**
     * warehouse
     */
    private String warehouse;
    /**
     * warehouse name
     */
    private String warehouseName;
    /**
     * launch
     */
    private Integer launch;
    /**
     * offline
     */
    private Integer offline;
    /**
     * Upper and lower inventory limit warning
     */
    private Integer upLowWarning;
    /**
     * drugs dosageForm
     */
    private String dosageForm;
    /**
     * frequency
     */
    private String frequency;
    /**
     * Drug attributes
     */
    private String drugProperties;
    /**
     * Trade name Pinyin initials
     */
    private String tradeNamePinyinCode;
    /**
     * Common name Pinyin acronym
     */
    private String drugsNamePinyinCode;

    /**
     * internal code
     */
    private Integer internalCode;

    /**
     * remark
     */
    private String remark;
}
