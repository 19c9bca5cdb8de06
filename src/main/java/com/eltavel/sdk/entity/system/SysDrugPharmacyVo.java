/*
 * Carries one pharmacy stock record between layers: the drug's identity, prices and subtotals,
 * actual inventory, batch and shelf location, and the type, method and time of a stock movement,
 * plus tenant and audit fields. The class has no logic, so every value, including subtotals and
 * names paired with codes, is exactly what the caller set.
 */
package com.eltavel.sdk.entity.system;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, and a
 * no-argument constructor because no field is final.
 */
@Data
public class SysDrugPharmacyVo {

    //进价
    private BigDecimal purchasePrice;
    //零售价
    private BigDecimal retailPrice;

    private String pharmacyId;

    private String inventoryId;

    //库房枚举 （0:门诊西药房 1:门诊中药房 2:急诊西药房 3:急诊中药房 4:住院西药房 5:住院中药房 6:门诊西药房(战备药)）
    private String warehouse;

    private String medicalInsuranceCode;
    private String medicalInsuranceName;
    //服务等级
    private String level;

    //商品ID
    private String drugsId;
    //商品名称
    private String drugsName;

    private String specifications;

    private String manufacturer;
    //实际库存
    private Integer actualInventory;
    //进价金额小计
    private BigDecimal purchaseAmount;
    //零售金额小计
    private BigDecimal retailAmount;

    private Date effectiveTime;

    private String drugStorageId;

    private String drugStorageName;

    private String validityPeriod;
    //租户id
    private Integer tenantId;

    private Integer createId;
    //更新人ID
    private Integer updateId;

    //出入库类型(0:入库1:出库#2:暂扣#3:释放#4:合并#5:调整)
    private String inOutType;
    //出入库方式(1:入库#2:发药#3:退货)
    private String inOutMethod;

    private String batchNumber;

    private String shelfNumber;

    //出入库时间
    private Date inOutTime;

    private String prescriptionId;

    /**
     * The warehouse name is stored apart from the warehouse code, and nothing here keeps the two
     * consistent.
     */
    private String warehouseName;

    //规格分类代码
    private String classificationId;

    private String classificationName;

    //最小单位
    private String unit;

    private String internalCode;

    private String thirdCode;

    private String visitType;

    private Date createTime;

    private Date updateTime;
    //0正常 1删除
    private String delFlag;
    //供应商名称
    private String supplierName;
}
