/*
 * WeChat customer-service account endpoints: kfList, addKf and servicerList. Each POST binds its
 * JSON body to a request object and returns the WeChat service's ResponseData unchanged. The
 * servlet request is accepted as a parameter but not read in these methods.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.weChat.kf.KfAddDto;
import com.eltavel.sdk.entity.weChat.kf.KfRequest;
import com.eltavel.sdk.service.WeChatKfService;
import com.eltavel.sdk.util.ResponseData;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信客服
 * controller
 */
@RestController
@RequestMapping("/weChatkf")
public class WeChatKfController {

    /**
     * This is a public field, which Spring fills by injection like the private ones elsewhere.
     */
    @Autowired
    public WeChatKfService weChatKfService;

    @RequestMapping(value = "/kfList" ,method = RequestMethod.POST)
    public ResponseData kfList(HttpServletRequest request, @RequestBody KfRequest kfRequest){
        return weChatKfService.kfList(kfRequest);
    }

    @RequestMapping(value = "/addKf" ,method = RequestMethod.POST)
    public ResponseData addKf(HttpServletRequest request, @RequestBody KfAddDto kfAddDto){
        return weChatKfService.addKf(kfAddDto);
    }

    /**
     * kfList and servicerList take the same KfRequest type, so one request shape serves both
     * listings.
     */
    @RequestMapping(value = "/servicerList" , method = RequestMethod.POST)
    public ResponseData servicerList (HttpServletRequest request,@RequestBody KfRequest kfRequest){
        return weChatKfService.servicerList(kfRequest);
    }

}
