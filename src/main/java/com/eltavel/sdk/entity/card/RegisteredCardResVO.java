/*
 * Result of creating a card. It has the same field set as QueryCardInfoResVO, all strings.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 建卡结果
 */
@Data
public class RegisteredCardResVO {
    private String cardNo;
    private String patientId;
    private String cardType;
    private String credType;
    private String credNo;
    private String name;
    private String sex;
    private String dob;
    private String telephone;
    private String address;
}
