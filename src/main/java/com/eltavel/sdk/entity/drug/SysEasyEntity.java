/*
 * General-purpose query input. It has two nullable paging pairs, pageNum/pageSize and
 * current/size, so callers set the pair that the receiving endpoint reads.
 */
package com.eltavel.sdk.entity.drug;

import lombok.Data;

/**
 * 通用查询入参
 */
@Data
public class SysEasyEntity {
    private String id;
    private String[] ids;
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
