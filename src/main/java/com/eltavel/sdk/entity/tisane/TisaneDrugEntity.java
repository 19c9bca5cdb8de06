/*
 * One drug line of the decoction-center payload, sharing the pspnum field with the prescription
 * entries.
 */
package com.eltavel.sdk.entity.tisane;

import lombok.Data;

/**
 * 推送代煎中心的药品
 */
@Data
public class TisaneDrugEntity {
    private String pspnum;
    private String drugnum;
    private String drugname;
    /**
     * 单剂用量、剂数、总量
     */
    private String drugallnum;
    private String tienum;
    private String drugweight;
}
