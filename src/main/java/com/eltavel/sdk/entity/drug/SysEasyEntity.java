package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 通用查询条件（打印、上传、分页）
 */
@Data
public class SysEasyEntity {
    /**
     * 门诊号
     */
    private String id;
    private String[] ids;
    /**
     * 支付单号
     */
    private String code;
    private String type;
    private String warehouse;
    private String printSn;
    private String bakValue;
    private String bakJsonStr;
    private String sourceName;
    private String auditStatus;
    private Integer pageNum;
    private Integer pageSize;
    private Integer current;
    private Integer size;
}
