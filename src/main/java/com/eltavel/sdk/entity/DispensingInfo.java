package com.eltavel.sdk.entity;

import java.util.List;

import lombok.Data;

/**
 * 发药机处方信息
 */
@Data
public class DispensingInfo {

    /**
     * 发药机编号
     */
    private String deviceNo;

    private String current;

    /**
     * 处方号
     */
    private String prescriptionNo;

    /**
     * 处方药品
     */
    private List<DispensingDetails> details;
}
