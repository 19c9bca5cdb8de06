package com.eltavel.sdk.entity.syt;

import lombok.Data;

/**
 * logisticsDrugs对象
 */
@Data
public class LogisticsDrugsDto {
    /**药品编码  */
    private String goodscode;
    /**  药品名称 */
    private String physic_name;
    /**   规格包装*/
    private String pkg_spec;
    /**  规格备注 */
    private String prepn_spec;
    /**批准文号  */
    private String approve_no;
    /**商品名称  */
    private String productname;
    /** 包装单位 */
    private String maxpackunit;
    /** 商品条码 */
    private String goodsbarcode;
    /**发药时的包装规格参数  */
    private int pack_unit;
    /**批号  */
    private String batch_no;
    /**有效期  */
    private String expire_date;
    /**生产日期  */
    private String produce_date;
    /**近效期天数  */
    private String nearexpirydays;
    /**
     * As a primitive int, tracemode is 0, never null, when unset; pack_unit above behaves the
     * same, unlike the String fields.
     */
    private int tracemode;
}
