/*
 * Holds one upstream order record for a scanned trace code: bill identifiers and type, plus the
 * sending and receiving enterprise ids and names, with accessors generated by Lombok.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;

/**
 * 上级订单信息
 */
@Data
public class UpStreamOrderDto {
    /**
     * 订单号
     */
    private String bill_out_id;
    /**
     * 出库单号
     */
    private String bill_code;
    /**
     * 出库单类型
     */
    private String bill_type;
    /**
     * 发货方企业ID
     */
    private String fromrefentid;
    /**
     * 供应商名称
     */
    private String fromentname;
    /**
     * 收货方企业ID
     */
    private String torefentid;
    /**
     * 收货方名称
     */
    private String toentname;
    /**
     * 追溯码
     */
    private String drugcode;

    public UpStreamOrderDto() {
    }

    /**
     * Sets only the trace code and leaves every other field null.
     */
    public UpStreamOrderDto(String drugcode) {
        this.drugcode = drugcode;
    }
}
