/*
 * Plain data holder for an internet-hospital record: id, code, name, address and status. It
 * carries no table-mapping annotations.
 */
package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 互联网医院
 */
@Data
public class HlyyEntity {
    private Integer id;
    /**
     * 医院编码
     */
    private String hospitalCode;
    /**
     * 医院名称
     */
    private String hospitalName;
    /**
     * 地址
     */
    private String address;
    /**
     * 状态
     */
    private String status;
}
