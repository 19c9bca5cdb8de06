/*
 * Returns the pinyin first letters of a string with no separator, or an empty string for null.
 */
package com.eltavel.sdk.util;

import cn.hutool.extra.pinyin.PinyinUtil;

/**
 * 取汉字拼音首字母
 */
public class PingYinUtil {

    public static String getFirstSpell(String str) {
        return str == null ? "" : PinyinUtil.getFirstLetter(str, "");
    }
}
