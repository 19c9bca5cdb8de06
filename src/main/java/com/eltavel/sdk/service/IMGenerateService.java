/*
 * Messaging contract that mixes result styles: user id generation returns a bare String, group
 * history comes back as a raw fastjson JSONObject, and the other methods wrap their results in
 * ResponseData.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.OutGroupHistoryMsgEntity;
import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.entity.im.IMSessionHistoryPatientVo;
import com.eltavel.sdk.util.ResponseData;

import java.io.IOException;
import java.util.List;

public interface IMGenerateService {

    String generateUserId(IMGenerateDto dto);

    /**
     * Declares IOException, as getMsgHistory also does, so callers must handle I/O failures from
     * these two lookups.
     */
    ResponseData<List<IMSessionHistoryPatientVo>> getSessionList(String cardNo) throws IOException;

    ResponseData getMsgHistory(Integer id) throws IOException;

    JSONObject getGroupMsgHistory(JSONObject param);

    ResponseData<OutGroupHistoryMsgEntity> queryByGroupId(OutGroupHistoryMsgEntity entity);

    ResponseData addOrUpdateHistory(OutGroupHistoryMsgEntity outGroupHistoryMsgEntity);
}
