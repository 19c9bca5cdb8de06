package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.call.back.CallBackStatus;
import com.eltavel.sdk.entity.call.back.CallBackTicket;
import com.eltavel.sdk.util.ResponseData;

/**
 * Both callbacks return raw ResponseData. updateUrl returns nothing.
 */
public interface MakeCallBackService {
    ResponseData callStatus(CallBackStatus dto);
    ResponseData callTicket(CallBackTicket dto);

    /**
     * 定时器校验回调地址是否正常
     * @param tickUrl
     * @param statusUrl
     */
    void updateUrl(String tickUrl, String statusUrl);
}
