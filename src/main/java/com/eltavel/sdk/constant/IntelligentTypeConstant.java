/*
 * Holds the two content type strings, "text" and "image", as shared constants.
 */
package com.eltavel.sdk.constant;

public class IntelligentTypeConstant {

    /**
     * 文本
     */
    public static final String TEXT="text";

    /**
     * 图像
     */
    public static final String IMAGE="image";
}
