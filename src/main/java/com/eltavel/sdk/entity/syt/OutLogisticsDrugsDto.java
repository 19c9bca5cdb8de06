package com.eltavel.sdk.entity.syt;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Positive;

import lombok.Data;

/**
* @Description: 出库药品信息实体类
*/
@Data
public class OutLogisticsDrugsDto {
    /**
     * 商品编码:实际上是药品编号
     */
    @NotBlank(message = "药品编码【goodscode】不能为空")
    private String goodscode;

    /**
     * 通用名
     */
    @NotBlank(message = "药品名称【physic_name】不能为空")
    private String physic_name;

    /**
     * 包装规格
     */
    private String pkg_spec;

    /**
     * 制剂规格
     */
    private String prepn_spec;

    /**
     * 批准文号
     */
    @NotBlank(message = "批准文号【approve_no】不能为空")
    private String approve_no;

    /**
     * 生产厂家
     */
    private String productname;

    /**
     * 包装单位
     */
    private String maxpackunit;

    /**
     * 商品码
     */
    private String goodsbarcode;

    /**
     * 出库数量
     */
    @NotNull(message = "单据出库数量【pack_unit】不能为空")
    @Positive(message = "出库数量必须>0")
    private int pack_unit;

    /**
     * 批号
     */
    private String batch_no;

    /**
     * 有效期
     */
    private String expire_date;

    /**
     * 生产日期
     */
    private String produce_date;

    /**
     * 效期预警期限
     */
    private String nearexpirydays;

    /**
     * 追溯模式
     */
    private int tracemode;

    /**
     * 备用字段
     */
    private String row_bak1;

    /**
     * 整单流水号ID
     */
    private String wholeorderno;
}
