/*
 * Starts the Spring Boot service with Feign clients, scheduled tasks and MyBatis mapper scanning
 * turned on, after first setting the JVM default time zone to GMT+8.
 */
package com.eltavel.sdk;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

import java.util.TimeZone;

@SpringBootApplication
@EnableFeignClients
@EnableScheduling
@MapperScan("com.eltavel.sdk.mapper")
public class SdkApplication {

    public static void main(String[] args) {
        // 实体的日期按东八区读写（@JsonFormat timezone = "GMT+8"）
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        // This runs after the time-zone change, so any date handling during startup and later uses
        // the new default.
        SpringApplication.run(SdkApplication.class, args);
    }
}
