/*
 * Callback contract with two untyped results: a String-keyed map for a FlDataCallBackEntity, and a
 * fastjson JSONObject for a MessageAlReadyEntity.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;

import java.util.Map;

public interface FlDataCallBackService {
    Map<String,Object> getLastOrderNo(FlDataCallBackEntity entity);

    JSONObject messageAlready(MessageAlReadyEntity entity);
}
