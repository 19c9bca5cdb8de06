/*
 * Formats an eight-digit birth date and computes age from an ID card number using Hutool.
 */
package com.eltavel.sdk.util;

import cn.hutool.core.util.IdcardUtil;

/**
 * 出生日期工具
 */
public class DobUtils {

    /**
     * yyyyMMdd 转 yyyy-MM-dd
     */
    public static String format(String yyyyMMdd) {
        // Needs at least eight characters or substring throws; for example "19900102" becomes
        // "1990-01-02".
        return yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + "-" + yyyyMMdd.substring(6, 8);
    }

    /**
     * 按身份证号计算周岁
     */
    public static Integer countAge(String idNo) {
        return IdcardUtil.getAgeByIdCard(idNo);
    }
}
