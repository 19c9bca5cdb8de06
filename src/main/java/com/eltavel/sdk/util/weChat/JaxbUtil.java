/*
 * Delegates XML-to-object conversion to XmlUtil.convertToJavaBean.
 */
package com.eltavel.sdk.util.weChat;

import com.eltavel.sdk.util.XmlUtil;

/**
 * xml 与 JAXB 对象转换
 */
public class JaxbUtil {

    public static <T> T converyToJavaBean(String xml, Class<T> c) {
        return XmlUtil.convertToJavaBean(xml, c);
    }
}
