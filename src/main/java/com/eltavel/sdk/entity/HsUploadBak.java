package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 医保上传备份
 */
@Data
public class HsUploadBak {

    private Integer id;

    private Integer tenantId;

    /**
     * 处方号
     */
    private String prescriptionNo;

    /**
     * 上传参数
     */
    private String param;

    /**
     * 上传结果
     */
    private String result;

    private String createTime;
}
