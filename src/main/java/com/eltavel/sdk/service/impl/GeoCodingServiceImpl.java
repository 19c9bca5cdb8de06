/*
 * Reverse geocoding: builds a GET to the configured endpoint with the access key, JSON output and
 * a latitude,longitude location. It then logs the raw reply and parses it into a JSONObject.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.service.GeoCodingService;
import java.util.HashMap;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 逆地理编码：经纬度 -> 省市区（result.addressComponent.{province, city, district}）
 */
@Service
public class GeoCodingServiceImpl implements GeoCodingService {

    private Logger logger = LoggerFactory.getLogger(GeoCodingServiceImpl.class);

    /**
     * Endpoint and key come from the geocoding properties; Spring fails at startup if either
     * placeholder cannot be resolved.
     */
    @Value("${geocoding.url}")
    private String url;

    @Value("${geocoding.ak}")
    private String ak;

    /**
     * @param longitude 经度
     * @param latitude  纬度
     */
    @Override
    public JSONObject getAddress(String longitude, String latitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("ak", ak);
        params.put("output", "json");
        // 接口要求 纬度,经度
        params.put("location", latitude + "," + longitude);
        // With longitude 116.4 and latitude 39.9, the request carries location=39.9,116.4
        // alongside ak and output=json.
        String body = HttpUtil.get(url, params);
        logger.info("逆地理编码 {},{} 返回：{}", longitude, latitude, body);
        // A body that is not JSON makes parseObject throw; the reply's own status field is not
        // inspected here.
        return JSONObject.parseObject(body);
    }
}
