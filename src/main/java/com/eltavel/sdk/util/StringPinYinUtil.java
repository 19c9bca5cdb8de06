/*
 * Returns the uppercased pinyin first letters of a string, or null for null input.
 */
package com.eltavel.sdk.util;

import cn.hutool.extra.pinyin.PinyinUtil;

/**
 * 取汉字拼音首字母（大写）
 */
public class StringPinYinUtil {

    public static String toFirstChar(String str) {
        return str == null ? null : PinyinUtil.getFirstLetter(str, "").toUpperCase();
    }
}
