package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 医保上报日志查询参数
 */
@Data
public class HsUploadLogDto {
    /** 页码（前端） */
    private Integer pageNum;
    /** 每页条数（前端） */
    private Integer pageSize;
    /** 页码 */
    private Integer current;
    /** 每页条数 */
    private Integer size;
    /** 处方号 */
    private String prescriptionNo;
    /** 上报状态 */
    private String status;
}
