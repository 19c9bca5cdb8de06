/*
 * Carries one item record with twelve fields; Lombok generates accessors, equals, hashCode and
 * toString, so every field takes part in equality.
 */
package com.eltavel.sdk.entity.selfHelp;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 标记该类为 Lombok 的 Data 注解；该注解为 Lombok 注解
 * 会自动生成类的 Getter、Setter、equals、canEqual、hashCode、toString 方法
 */
@Data
public class ItemInfo {

    private String searchCode;

    private String itemType;

    private String itemId;

    private String itemName;

    private String itemUnit;

    private String itemSpec;

    /**
     * BigDecimal keeps the price as an exact decimal value, avoiding floating-point rounding.
     */
    private BigDecimal itemPrice;

    private String itemPYCode;

    private String medInsuranceType;

    private String itemDose;

    private String fgEssdg;

    private String itemPha;
}
