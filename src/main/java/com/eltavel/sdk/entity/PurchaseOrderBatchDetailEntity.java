/*
 * Maps one row of purchase_order_batch_detail for MyBatis-Plus, binding each field to its column
 * by an explicit @TableField name. Lombok's @Data generates accessors, equals, hashCode and
 * toString, and money values use BigDecimal.
 */
package com.eltavel.sdk.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@TableName("purchase_order_batch_detail")
public class PurchaseOrderBatchDetailEntity implements Serializable {
    private static final long serialVersionUID = 1L;


    @TableField(value = "id")
    private Integer id;

    @TableField(value = "orderid")
    private String orderid;

    @TableField(value = "orderdtlid")
    private Integer orderdtlid;

    @TableField(value = "goodsid")
    private Integer goodsid;

    @TableField(value = "goodsqty")
    private Integer goodsqty;

    /**
     * BigDecimal keeps decimal amounts such as 0.1 exact, which binary floating point would round.
     */
    @TableField(value = "unitprice")
    private BigDecimal unitprice;

    @TableField(value = "priceid")
    private Integer priceid;

    @TableField(value = "packsize")
    private Integer packsize;

    @TableField(value = "packname")
    private String packname;

    @TableField(value = "tenant_id")
    private Integer tenantId;

    @TableField(value = "create_time")
    private Date createTime;

    @TableField(value = "recdocid")
    private String recdocid;

    /**
     * 批次号
     */
    @TableField(value = "batch_number")
    private String batchNumber;

    /**
     * 货架号
     */
    @TableField(value = "shelf_number")
    private String shelfNumber;

    /**
     * 进价
     */
    @TableField(value = "purchase_price")
    private BigDecimal purchasePrice;

    /**
     * Jackson writes and reads this date as yyyy-MM-dd in GMT+8, so the time of day is lost. For
     * example, 20:00 UTC is written as the next calendar day, and reading it back gives midnight
     * GMT+8.
     */
    @TableField(value = "effective_time")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date effectiveTime;

}
