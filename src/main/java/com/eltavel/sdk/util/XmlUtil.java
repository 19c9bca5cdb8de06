/*
 * Unmarshals an XML string into an instance of a given JAXB class and rethrows JAXB errors
 * unchecked.
 */
package com.eltavel.sdk.util;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

/**
 * XML 转 JAXB 对象
 */
public class XmlUtil {

    /**
     * 按声明类型解析：父类与子类同为 ROOT 根元素时仍得到子类
     */
    public static <T> T convertToJavaBean(String xml, Class<T> c) {
        try {
            // Passing the declared type to unmarshal binds the content to c whatever the root
            // element is; a new JAXBContext is built on every call.
            return JAXBContext.newInstance(c).createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), c).getValue();
        } catch (JAXBException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
