package com.eltavel.sdk.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * XML 转 JAXB 对象
 */
public class XmlUtil {

    @SuppressWarnings("unchecked")
    public static <T> T convertToJavaBean(String xml, Class<T> c) {
        try {
            return (T) JAXBContext.newInstance(c).createUnmarshaller().unmarshal(new StringReader(xml));
        } catch (JAXBException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
