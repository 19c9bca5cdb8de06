/*
 * Generates random strings of a given length via Hutool, either digits only or letters and digits.
 */
package com.eltavel.sdk.util;

import cn.hutool.core.util.RandomUtil;

/**
 * 随机编号
 */
public class UUIDUtils {

    /**
     * 生成指定长度的随机串，digitsOnly 为 true 时只含数字
     */
    public static String getRandom(int len, boolean digitsOnly) {
        return digitsOnly ? RandomUtil.randomNumbers(len) : RandomUtil.randomString(len);
    }
}
