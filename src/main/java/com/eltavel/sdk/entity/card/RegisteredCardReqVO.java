/*
 * Input for creating a card: name, telephone and credential number.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 建卡入参
 */
@Data
public class RegisteredCardReqVO {
    private String name;
    private String telephone;
    private String credNo;
}
