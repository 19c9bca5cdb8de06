/*
 * Checkup registration row for a care centre. Every field except the Long id is a string,
 * including age and the checkup date.
 */
package com.eltavel.sdk.entity.checkup;

import lombok.Data;

/**
 * 智康养老中心体检登记表
 */
@Data
public class CheckupRegForm {

    private Long id;

    /** 姓名 */
    private String name;

    /** 证件号 */
    private String idCardNumber;

    /** 性别 */
    private String sex;

    /** 年龄 */
    private String age;

    /** 联系电话 */
    private String phone;

    /** 体检日期 */
    private String checkupDate;
}
