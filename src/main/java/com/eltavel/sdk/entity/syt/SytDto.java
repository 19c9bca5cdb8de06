package com.eltavel.sdk.entity.syt;

import lombok.Data;

/**
 * 溯易通通用请求参数（追溯码、单据号等）
 */
@Data
public class SytDto {
    /** 追溯码，逗号分割 */
    private String codes;
    /** 临时单据号 */
    private String billno;
    /** 扫码得到的追溯码 */
    private String drugcodes;
    /** 追溯码（按码查询） */
    private String drugcode;
    /** 平台单据编号 */
    private String bill_code;
    /** 单据类型 */
    private String bill_type;
    /** 订单号 */
    private String bill_out_id;
    /** 药品编码 */
    private String goodscode;
    /** 批号 */
    private String batch_no;
    /** 有效期 */
    private String expire_date;
    /** 追溯码数量 */
    private String codes_amount;
    /** 扫码操作用户 */
    private String scanusercode;
    /** 是否强制保存 */
    private String isforcesave;
    /** 事件 */
    private String event_id;
    /** 总单号 */
    private String wholeorderno;
    /** 仓库编码 */
    private String warehouse_code;
    /** 处方状态 */
    private String status_mode;
    /** 查询开始日期 yyyy-MM-dd */
    private String begin_date;
    /** 查询结束日期 yyyy-MM-dd */
    private String end_date;

    public SytDto() {
    }

    public SytDto(String codes) {
        this.codes = codes;
    }
}
