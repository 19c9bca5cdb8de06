package com.eltavel.sdk.entity.syt;

import lombok.Data;

import javax.validation.constraints.NotBlank;

/**
 * 扫码并存入追溯码
 * 储存追溯码
 */
@Data
public class ScantraceCodeDto {
    /**
     * 常青临时单据号
     */
    @NotBlank(message = "常青临时单据号【billno】不能为空")
    private String billno;
    /**
     *扫码得到追溯码
     */
    @NotBlank(message = "追溯码【drugcodes】不能为空")
    private String drugcodes;
    /**
     * 扫码操作用户
     */
    private String scanusercode;
    /**
     * 事件
     */
    private String event_id;
    /**
     * 总单号
     */
    private String wholeorderno;
    /**
     * 仓库编码
     */
    private String warehouse_code;
}
