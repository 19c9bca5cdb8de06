/*
 * Request data held as strings: bean validation rejects a null or blank billno, and the other
 * fields are optional.
 */
package com.eltavel.sdk.entity.syt;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class BillfinishscanDto {
    //复核临时单号
    @NotBlank(message="常青复核临时单号【billno】不能为空")
    private String billno;
    //处方状态
    private String status_mode;
    private String orderno_designout_time;
    private String wholeorderno;
    //是否生成其它平台处方单
    private String createplatformbill_mode;


}
