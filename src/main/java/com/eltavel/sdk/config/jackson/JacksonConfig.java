/*
 * Supplies the ObjectMapper bean with a Chinese locale, dates written as formatted text instead of
 * epoch numbers, and unknown JSON properties ignored rather than failing deserialization.
 */
package com.eltavel.sdk.config.jackson;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.Locale;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JacksonConfig {

	@Bean
	public ObjectMapper objectMapper() {
		// Created fresh here, so only the three settings below differ from Jackson's defaults.
		ObjectMapper mapper = new ObjectMapper();
		//设置中国区域
		mapper.setLocale(Locale.CHINA);
		//默认日期为时间戳格式  需取消
		mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS,false);
		//问题：entity中有实体不用的属性需要设置为可忽略的，否则报下面这个错
		//com.fasterxml.jackson.databind.JsonMappingException: Unrecognized field
		//设置 忽略多余字段
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		return mapper;
	}
}
