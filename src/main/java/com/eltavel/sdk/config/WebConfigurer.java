/*
 * Adds a login interceptor to Spring MVC for every request path, and creates that interceptor as a
 * Spring bean.
 */
package com.eltavel.sdk.config;

import com.eltavel.sdk.LoginInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 注册登录拦截器
 */
@Configuration
public class WebConfigurer implements WebMvcConfigurer {
	
	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(LoginInterceptor()).addPathPatterns("/**");
	}
	@Bean
	public LoginInterceptor LoginInterceptor() {
		return new LoginInterceptor();
	}
}
