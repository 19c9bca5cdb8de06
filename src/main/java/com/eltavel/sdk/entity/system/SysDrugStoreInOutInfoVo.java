/*
 * Holds one drug outbound-return record as plain data: its identifiers, drug details, outbound
 * method, supplier, quantity and unit, prices, batch, dates and warehouse. The class has no logic,
 * so amounts are stored as supplied rather than derived from price and quantity.
 */
package com.eltavel.sdk.entity.system;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field. BigDecimal equality
 * includes scale, so a price of 1.0 and one of 1.00 make two records unequal.
 */
@Data
public class SysDrugStoreInOutInfoVo {
    /**
     * 退货出库三方业务主键
     */
    private String thirdCode;
    /**
     * 单据号
     */
    private String recordNo;
    /**
     * 退货出库时间
     */
    private Date returnedDate;
    /**
     * 药品编码
     */
    private String drugId;
    /**
     * 药品名称
     */
    private String drugName;
    /**
     * 药品规格
     */
    private String drugSpec;
    /**
     * 出库方式编码
     */
    private String outMethodCode;
    /**
     * 出库方式名称
     */
    private String outMethodName;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 出库数量
     */
    private Integer returnedNum;
    /**
     * 出库单位编码
     */
    private String returnedUnitCode;
    /**
     * 出库单位名称
     */
    private String returnedUnitName;
    /**
     * 采购价格
     */
    private BigDecimal purchasePrice;
    /**
     * 采购额
     */
    private BigDecimal purchaseAmount;
    /**
     * 零售价格
     */
    private BigDecimal retailPrice;
    /**
     * 零售额
     */
    private BigDecimal retailAmount;
    /**
     * 批号
     */
    private String batchNumber;
    /**
     * 经办时间
     */
    private Date operateTime;
    /**
     * 有效日期
     */
    private Date effectiveTime;
    /**
     * 仓库编号
     */
    private String warehousingCode;
    /**
     * 仓库名称
     */
    private String warehousingName;
}
