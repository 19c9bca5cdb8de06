/*
 * Persists call status and call ticket callbacks through their mappers on the mysql3 data source.
 * It also rewrites a ticket's recording URL after copying the recording into MinIO. The two
 * callback methods save the object as received and always return success.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.json.JSONObject;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.config.minio.MinioUtil;
import com.eltavel.sdk.entity.call.back.CallBackStatus;
import com.eltavel.sdk.entity.call.back.CallBackTicket;
import com.eltavel.sdk.entity.call.back.CallBackTicketEntry;
import com.eltavel.sdk.mapper.call.CallStatusMapper;
import com.eltavel.sdk.mapper.call.CallTicketMapper;
import com.eltavel.sdk.service.MakeCallBackService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@DS("mysql3")
public class MakeCallBackServiceImpl extends ServiceImpl<CallTicketMapper, CallBackTicket> implements MakeCallBackService {
    @Autowired
    private CallStatusMapper callStatusMapper;
    @Autowired
    private CallTicketMapper callTicketMapper;

    @Autowired
    private MinioUtil minioUtil;

    @Override
    public ResponseData callStatus(CallBackStatus callBackStatus) {
        callStatusMapper.saveCallBackStatus(callBackStatus);
        return ResponseData.success();
    }

    @Override
    public ResponseData callTicket(CallBackTicket callBackTicket) {
        callTicketMapper.saveCallBackTicket(callBackTicket);
        return ResponseData.success();
    }

    /**
     * Uploads the recording at recordUrl, then updates the ticket matched by callSid with the
     * "url" field of the upload result; the update object carries only the callSid and the entry's
     * data-center recording URL.
     */
    @Override
    public void updateUrl(String recordUrl, String callSid) {
        // 将录音放入minio并获取录音url
        JSONObject jsonObject = minioUtil.upload(recordUrl);
        CallBackTicket callBackTicket = new CallBackTicket();
        callBackTicket.setCallSid(callSid);
        CallBackTicketEntry callBackTicketEntry = new CallBackTicketEntry();
        callBackTicketEntry.setDataCenterRecordUrl(jsonObject.getStr("url"));
        callBackTicket.setEntry(callBackTicketEntry);
        callTicketMapper.updateCallBackTicket(callBackTicket);
    }
}
