package com.eltavel.sdk.entity.request;

import com.baomidou.mybatisplus.annotation.TableName;

import lombok.Data;

/**
 * 叫号查询条件（为空的条件不过滤）
 */
@Data
@TableName("line_up_call_number")
public class CallNumberEntity {
    /** 科室代码 */
    private String ksdm;
    /** 医生工号 */
    private String ysgh;
    /** 挂号日期 */
    private String ghrq;
    /** 上下午标志 */
    private String sxwbz;
    /** 就诊状态 */
    private String jzzt;
    /** 病人卡号 */
    private String brkh;
    /** 租户id */
    private Integer tenantId;
}
