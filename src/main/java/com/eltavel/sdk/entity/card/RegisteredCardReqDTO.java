/*
 * Input for creating a patient record. Age is the only numeric field, birthday and sex stay
 * strings, and nothing here checks that age and birthday agree.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 患者建档入参
 */
@Data
public class RegisteredCardReqDTO {
    private String name;
    private String phone;
    private String cardType;
    private String cardNo;
    private String isSkin;
    private String sex;
    private String birthday;
    private Integer age;
    private String source;
}
