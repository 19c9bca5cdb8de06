package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 建档入参
 */
@Data
public class RegisteredCardReqDTO {
    /** 姓名 */
    private String name;
    /** 手机号 */
    private String phone;
    /** 证件类型 */
    private String cardType;
    /** 证件号 */
    private String cardNo;
    /** 是否皮试 */
    private String isSkin;
    /** 性别 */
    private String sex;
    /** 出生日期 */
    private String birthday;
    /** 年龄 */
    private Integer age;
    /** 来源 */
    private String source;
}
