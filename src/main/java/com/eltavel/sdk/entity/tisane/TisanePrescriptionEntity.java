/*
 * One prescription entry of the decoction-center payload; every field, age and dose included, is a
 * string.
 */
package com.eltavel.sdk.entity.tisane;

import lombok.Data;

/**
 * 推送代煎中心的处方
 */
@Data
public class TisanePrescriptionEntity {
    private String pspnum;
    private String name;
    private String sex;
    private String age;
    private String phone;
    /**
     * 剂数
     */
    private String dose;
    private String takeway;
    private String remark;
}
