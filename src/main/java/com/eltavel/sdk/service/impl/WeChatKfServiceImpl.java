/*
 * Handles customer-service account operations by passing each request straight to the remote
 * WeChat service and wrapping the outcome in ResponseData.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.weChat.kf.AddKfResponse;
import com.eltavel.sdk.entity.weChat.kf.KfAddDto;
import com.eltavel.sdk.entity.weChat.kf.KfRequest;
import com.eltavel.sdk.entity.weChat.kf.KfServersList;
import com.eltavel.sdk.entity.weChat.kf.WeChatKfList;
import com.eltavel.sdk.service.WeChatKfService;
import com.eltavel.sdk.service.WeChatRemoteService;
import com.eltavel.sdk.util.ResponseData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 微信客服账号功能实现
 * </p>
 *
 */
@Service
public class WeChatKfServiceImpl implements WeChatKfService {
    private static final Logger log = LoggerFactory.getLogger(WeChatKfServiceImpl.class);
    @Autowired
    private WeChatRemoteService weChatRemoteService;

    @Override
    public ResponseData kfList(KfRequest kfRequest) {
        WeChatKfList kfList = weChatRemoteService.getKfList(kfRequest);
        // A non-zero errcode becomes an error carrying errmsg; otherwise only account_list is
        // returned. servicerList follows the same pattern with servicer_list.
        if(0 != kfList.getErrcode()){
            return ResponseData.error(kfList.getErrmsg());
        }
        return ResponseData.success(kfList.getAccount_list());
    }

    @Override
    public ResponseData servicerList(KfRequest kfRequest) {
        KfServersList kfServersList = weChatRemoteService.servicerList(kfRequest);
        if(0 != kfServersList.getErrcode()){
            return ResponseData.error(kfServersList.getErrmsg());
        }
        return ResponseData.success(kfServersList.getServicer_list());
    }

    @Override
    public ResponseData addKf(KfAddDto kfAddDto) {
        // Unlike the list calls, the remote response is returned whole as success, so the caller
        // must read any errcode it holds.
        AddKfResponse addKfResponse = weChatRemoteService.addKf(kfAddDto);
        return ResponseData.success(addKfResponse);
    }
}
