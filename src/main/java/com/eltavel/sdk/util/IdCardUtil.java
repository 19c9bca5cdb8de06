/*
 * Reads birth date and gender from an ID card number through Hutool's IdcardUtil.
 */
package com.eltavel.sdk.util;

import cn.hutool.core.util.IdcardUtil;

/**
 * 身份证号解析
 */
public class IdCardUtil {

    /**
     * 出生日期 yyyyMMdd
     */
    public static String getBirthByIdCard(String idCard) {
        return IdcardUtil.getBirthByIdCard(idCard);
    }

    /**
     * 性别 M/F
     */
    public static String getGenderByIdCard(String idCard) {
        // Only a Hutool result of 1 maps to "M"; every other value gives "F".
        return IdcardUtil.getGenderByIdCard(idCard) == 1 ? "M" : "F";
    }
}
