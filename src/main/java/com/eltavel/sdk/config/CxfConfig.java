/*
 * Publishes the CloudMedicalManage bean as a JAX-WS endpoint on the CXF bus when the Spring
 * context builds this bean.
 */
package com.eltavel.sdk.config;

import com.eltavel.sdk.controller.webservice.manage.CloudMedicalManage;

import javax.xml.ws.Endpoint;

import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 自助机 WebService 发布：/services/CloudMedicalManage
 */
@Configuration
public class CxfConfig {

    @Bean
    public Endpoint cloudMedicalManageEndpoint(Bus bus, CloudMedicalManage cloudMedicalManage) {
        EndpointImpl endpoint = new EndpointImpl(bus, cloudMedicalManage);
        // The path is relative to where CXF's servlet is mounted. The returned Endpoint stays
        // registered as a Spring bean, so the service remains published for the life of the
        // context.
        endpoint.publish("/CloudMedicalManage");
        return endpoint;
    }
}
