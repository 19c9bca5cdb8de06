package com.eltavel.sdk.entity;

import lombok.Data;

/**
 * 发药机处方药品
 */
@Data
public class DispensingDetails {

    /**
     * 药品通用名
     */
    private String commonname;

    private Integer quantity;
}
