/*
 * Admits a request when checkUrl finds its servlet path in an allow-list read from a system
 * parameter on each call, or when the "secret_key" header equals the configured sdk.secretKey.
 * Otherwise preHandle throws BusinessException with code "500" rather than returning false.
 */
package com.eltavel.sdk;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.mapper.sys.SysParamMapper;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class LoginInterceptor extends HandlerInterceptorAdapter {
	
	@Autowired
	private SysParamMapper sysParamMapper;
	
	@Value("${sdk.secretKey}")
	private String SECRET_KEY;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

		String path= request.getServletPath();
		//校验通过的链接
		if(checkUrl(path)){
			return true;
		}else{
			String secretKey = request.getHeader("secret_key");
			// A missing header is null, which simply fails this comparison.
			if(SECRET_KEY.equals(secretKey)){
				return true;
			}
			throw new BusinessException("500","未授权请求，请先向管理员申请secretKey密钥------"+secretKey);
		}
	}
	private boolean checkUrl(String url){
		// 放行url可以配置在sysparam 名字为sdk_filter_url
		String value = sysParamMapper.selectByNameReturnValue("sdk_filter_url",0);
		// When parsing yields null, the allow-list is empty and every path needs the key.
		List<String> filterUrls = JSONObject.parseArray(value,String.class);
		if(filterUrls == null){
			return false;
		}
		for (String filterUrl : filterUrls) {
			if(filterUrl.contains("/**")){
				//全部放行
				if(filterUrl.indexOf("/**")==0){
					return true;
				}
				//根据路径放行
				String preUrl= filterUrl.substring(0,filterUrl.indexOf("/**"));
				if(url.equals(preUrl) || url.startsWith(preUrl + "/")){
					return true;
				}
			}else{
				//完全匹配的路径放行
				if(filterUrl.equals(url)){
					return true;
				}
			}
		}
		return false;
	}
}
