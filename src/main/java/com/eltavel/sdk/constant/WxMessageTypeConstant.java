/*
 * Holds message type strings plus fixed Chinese reply texts: a fallback for when a message is not
 * understood, and one for when processing fails.
 */
package com.eltavel.sdk.constant;

public class WxMessageTypeConstant {

    /**
     * 文本
     */
    public static final String TEXT="text";

    /**
     * 图像
     */
    public static final String IMAGE="image";

    /**
     * 默认回复
     */
    public static final String DEFAULT_MESSAGE="抱歉，我不太明白您的意思，请联系人工客服。";

    /**
     * 报错默认回复
     */
    public static final String ERROR_MESSAGE="抱歉，我好像出错了，请联系人工客服。";

    /**
     * 默认回复
     */
    public static final String DEFAULT_ERROR_MESSAGE="抱歉，我不明白您的意思，请联系人工客服。";

}
