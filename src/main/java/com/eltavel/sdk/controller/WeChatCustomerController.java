/*
 * Serves the WeChat customer-service callback URL. A GET verifies the URL by checking the
 * signature and returning the decrypted echo string. A POST carries an encrypted event, which is
 * decrypted, bound from XML into WxKfEventPush and handed to the customer service on a background
 * thread, so the reply is sent without waiting. A third endpoint asks the remote service for an
 * access token.
 */
package com.eltavel.sdk.controller;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.entity.weChat.WxKfEventPush;
import com.eltavel.sdk.service.WeChatCustomerService;
import com.eltavel.sdk.service.WeChatRemoteService;
import com.eltavel.sdk.util.weChat.JaxbUtil;
import com.eltavel.sdk.util.weChat.WeChatUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信客服controller
 */
@RestController
@RequestMapping("/weChatCustomer")
public class WeChatCustomerController {
    private static Logger logger = LoggerFactory.getLogger(WeChatCustomerController.class);
    @Autowired
    private WeChatCustomerService weChatCustomerService;
    @Autowired
    private WeChatUtil weChatUtil;
    @Autowired
    private WeChatRemoteService weChatRemoteService;

    /**
     * A cached pool creates threads on demand and reuses idle ones. It has no upper bound, so a
     * burst of pushed events can add as many threads as there are tasks waiting.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /***
     * 校验此次消息是否来自于微信服务器
     * @param request
     */
    @RequestMapping(value = "/handleWxCheckSignature" ,method = RequestMethod.GET)
    public String handlewxCheckSignature(HttpServletRequest request){
        String msgSignature = request.getParameter("msg_signature");
        String timeStamp = request.getParameter("timestamp");
        String nonce = request.getParameter("nonce");
        String echoStr = request.getParameter("echostr");

        logger.info("开始校验此次消息是否来自微信服务器，param->msgSignature:{},\ntimestamp:{},\nnonce:{},\nechostr:{}", msgSignature,timeStamp, nonce, echoStr);
        // All four query parameters go to the check, and whatever string it returns is sent back
        // as the plain response body.
        String sEchoStr = weChatUtil.qwCheckSignature(msgSignature, nonce, echoStr, timeStamp);

        logger.info("sEchoStr:{}",sEchoStr);
        return sEchoStr;
    }

    /**
     * 处理微信推送事件
     *
     * @return
     */
    @RequestMapping(value = "/handleWxCheckSignature" ,method = RequestMethod.POST)
    public String wechatEvent(HttpServletRequest request, @RequestBody String param) {
        try {
            String msgSignature = request.getParameter("msg_signature");
            String timeStamp = request.getParameter("timestamp");
            String nonce = request.getParameter("nonce");

            logger.info("接收微信推送事件入参=>param:{},\nmsgSignature:{},\ntimestamp:{},\nnonce:{}", param, msgSignature, timeStamp, nonce);
            // The request body is the encrypted payload. The signature, timestamp and nonce from
            // the query string are needed to turn it into plaintext XML.
            String sMsg = weChatUtil.handleSecret(request, msgSignature, timeStamp, nonce, param);
            logger.info("after decrypt msg:{}", sMsg);

            // The variable is final so that the anonymous Runnable below can capture it.
            final WxKfEventPush wxKfEventPush = JaxbUtil.converyToJavaBean(sMsg, WxKfEventPush.class);
            logger.info("wxKfEventPush:{}", JSON.toJSONString(wxKfEventPush));

            // Handling runs off the request thread. @SneakyThrows lets a checked exception escape
            // run on the pool thread. The catch below never sees it, and the caller has already
            // had its reply.
            executor.execute(new Runnable() {
                @SneakyThrows
                @Override
                public void run() {
                    String result = weChatCustomerService.handleWxKfMsg(wxKfEventPush);
                    System.out.println("返回了什么:" + result);
                }
            });
        } catch (Exception e) {
            // A failure in decryption or XML binding is logged and swallowed here. Execution then
            // falls through to the same reply as a success.
            e.printStackTrace();
            logger.info("转换异常:{}", e.getMessage());
        }
        // The literal "success" is returned on every path through this method, including after the
        // catch above.
        return "success";
    }


    /**
     * 测试强制刷新微信token
     * @param request
     */
    @RequestMapping(value = "/forceFresh" ,method = RequestMethod.GET)
    public String forceFreshAccessToken(HttpServletRequest request){
        // The flag passed is TRUE. The endpoint reports success whenever a non-null token comes
        // back and fail otherwise.
        String accessToken = weChatRemoteService.getAccessToken(Boolean.TRUE);
        return accessToken != null ? "success" : "fail";
    }

}
