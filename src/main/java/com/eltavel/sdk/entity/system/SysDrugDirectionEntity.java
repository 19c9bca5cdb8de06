/*
 * Holds one stock movement record for a drug: batch, quantity, unit, in/out type and method,
 * warehouse, supplier, purchase and retail unit prices and totals, expiry date, and who created or
 * last changed it. Each field is bound by MyBatis-Plus @TableField to an explicitly named
 * snake_case column, so renaming a Java field keeps its column binding, while editing a value
 * attribute changes which column is read and written. Lombok @Data generates getters, setters,
 * equals, hashCode and toString over all fields at compile time. Prices and totals use BigDecimal
 * to avoid binary floating-point rounding, and nothing here derives a total from price and
 * quantity.
 */
package com.eltavel.sdk.entity.system;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 药品出入库流水
 */
@Data
public class SysDrugDirectionEntity implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after recompiling with added or reordered
     * fields; changing the value makes previously serialized objects fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 药品批次号
     */
    @TableField(value = "batch_number")
    private String batchNumber;

    /**
     * 创建人id
     */
    @TableField(value = "create_id")
    private Integer createId;

    /**
     * 创建人姓名
     */
    @TableField(value = "create_name")
    private String createName;

    /**
     * 创建时间
     */
    @TableField(value = "create_time")
    private Date createTime;

    /**
     * 药品代码
     */
    @TableField(value = "drug_id")
    private String drugId;

    /**
     * 药品名称
     */
    @TableField(value = "drug_name")
    private String drugName;

    /**
     * 药品规格
     */
    @TableField(value = "drug_spec")
    private String drugSpec;

    /**
     * 失效期
     */
    @TableField(value = "effective_time")
    private Date effectiveTime;

    /**
     * 主键
     */
    @TableField(value = "id")
    private String id;

    /**
     * 出入方式编码
     */
    @TableField(value = "in_out_method_code")
    private String inOutMethodCode;

    /**
     * 出入方式名称
     */
    @TableField(value = "in_out_method_name")
    private String inOutMethodName;

    /**
     * 出入数量
     */
    @TableField(value = "in_out_num")
    private Integer inOutNum;

    /**
     * 出入时间
     */
    @TableField(value = "in_out_time")
    private Date inOutTime;

    /**
     * 出入类型
     */
    @TableField(value = "in_out_type")
    private String inOutType;

    /**
     * 出入单位
     */
    @TableField(value = "in_out_unit")
    private String inOutUnit;

    /**
     * 生产厂家
     */
    @TableField(value = "manufacturer")
    private String manufacturer;

    /**
     * 订单号
     */
    @TableField(value = "order_no")
    private String orderNo;

    /**
     * 进价总价
     */
    @TableField(value = "purchase_amount")
    private BigDecimal purchaseAmount;

    /**
     * 进价
     */
    @TableField(value = "purchase_price")
    private BigDecimal purchasePrice;

    /**
     * 助记码
     */
    @TableField(value = "py_code")
    private String pyCode;

    /**
     * 售价总价
     */
    @TableField(value = "retail_amount")
    private BigDecimal retailAmount;

    /**
     * 售价
     */
    @TableField(value = "retail_price")
    private BigDecimal retailPrice;

    /**
     * 供应商名称
     */
    @TableField(value = "supplier_name")
    private String supplierName;

    /**
     * 第三方编码
     */
    @TableField(value = "third_code")
    private String thirdCode;

    /**
     * 修改人id
     */
    @TableField(value = "update_id")
    private Integer updateId;

    /**
     * 修改人名称
     */
    @TableField(value = "update_name")
    private String updateName;

    /**
     * 修改时间
     */
    @TableField(value = "update_time")
    private Date updateTime;

    /**
     * 仓库id
     */
    @TableField(value = "warehouse_id")
    private String warehouseId;

    /**
     * 仓库名称
     */
    @TableField(value = "warehouse_name")
    private String warehouseName;

    /**
     * 五笔码
     */
    @TableField(value = "wb_code")
    private String wbCode;

}
