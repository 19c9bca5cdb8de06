package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 发药机药品明细
 */
@Data
public class DispensingDetails {
    /**
     * 通用名
     */
    private String commonname;
    private Integer quantity;
}
