package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 通用请求参数（打印、医保上传、库存查询）
 */
@Data
public class SysEasyEntity {

    private String id;

    private String[] ids;

    private String code;

    private String type;

    /**
     * 药房
     */
    private String warehouse;

    private String printSn;

    private String auditStatus;

    private String sourceName;

    private String bakValue;

    private String bakJsonStr;

    private Long current;

    private Long size;
}
