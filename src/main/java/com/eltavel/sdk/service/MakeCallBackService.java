/*
 * Handles two kinds of callback, call status and call ticket, each returning ResponseData, while
 * storing the recording is a separate void step keyed by callSid.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.call.back.CallBackStatus;
import com.eltavel.sdk.entity.call.back.CallBackTicket;
import com.eltavel.sdk.util.ResponseData;

public interface MakeCallBackService {
    ResponseData callStatus(CallBackStatus dto);
    ResponseData callTicket(CallBackTicket dto);

    /**
     * 将录音放入minio，并把录音url存入该通话的话单
     * @param recordUrl
     * @param callSid
     */
    void updateUrl(String recordUrl, String callSid);
}
