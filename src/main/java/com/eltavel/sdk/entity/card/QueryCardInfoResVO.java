/*
 * Result of a visit card lookup. Every field, sex and date of birth included, is kept as a string,
 * and no format is enforced here.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 就诊卡信息
 */
@Data
public class QueryCardInfoResVO {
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
