package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;

/**
 * The result is a raw fastjson JSONObject, and callers read fields by name.
 */
public interface GeoCodingService {

    /**
     * 获取简单地址
     * @param longitude 经度
     * @param latitude  纬度
     * @return
     */
    JSONObject getAddress(String longitude, String latitude);
}
