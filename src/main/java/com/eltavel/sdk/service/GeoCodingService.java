package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;

/**
 * The result is a raw fastjson JSONObject, and callers read fields by name. The timestamp is
 * passed along with adcode.
 */
public interface GeoCodingService {

    /**
     * 获取简单地址
     * @param adcode
     * @return
     */
    JSONObject getAddress(String adcode, String timestamp);
}
