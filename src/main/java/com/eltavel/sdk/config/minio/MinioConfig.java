/*
 * Binds the minio.* properties onto this bean and builds the MinioClient from the endpoint and
 * keys. It also registers a mix-in on the shared Jackson ObjectMapper so Bucket objects serialize.
 * MinioUtil reads the endpoint and bucketName from here and uses the client bean.
 */
package com.eltavel.sdk.config.minio;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.minio.MinioClient;
import io.minio.messages.Bucket;

import java.time.ZonedDateTime;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * minio 配置
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "minio")
public class MinioConfig {

    /** 服务地址 */
    private String endpoint;

    private String accessKey;

    private String secretKey;

    /** 默认桶 */
    private String bucketName;

    @Resource
    private ObjectMapper objectMapper;

    @Bean
    public MinioClient minioClient() {
        // The client is built once, from whatever values were bound when this bean method runs.
        return MinioClient.builder().endpoint(endpoint).credentials(accessKey, secretKey).build();
    }

    /** Bucket 只有 name()/creationDate()，返回桶列表时按这两项输出 */
    @PostConstruct
    public void bucketJson() {
        // Bucket's accessors are not bean-style getters, so Jackson would not find them without
        // this mix-in. The mapping takes effect once this bean's initialization has run.
        objectMapper.addMixIn(Bucket.class, BucketJson.class);
    }

    /**
     * This class is never instantiated. It only carries the annotations that the mix-in copies
     * onto Bucket, and ToStringSerializer writes creationDate as ISO-style text rather than a
     * number.
     */
    abstract static class BucketJson {
        @JsonProperty("name")
        abstract String name();

        @JsonProperty("creationDate")
        @JsonSerialize(using = ToStringSerializer.class)
        abstract ZonedDateTime creationDate();
    }
}
