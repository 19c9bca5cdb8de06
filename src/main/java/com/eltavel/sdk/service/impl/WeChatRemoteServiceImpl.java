/*
 * Runs remote calls against the endpoints configured under the weChat.* properties: fetching a
 * token, pulling messages, sending messages, listing customer-service accounts, listing their
 * servicers and adding an account. getAccessToken is the shared first step; it serves the token
 * from Redis under ACCESS_TOKEN_KEY and only calls the token endpoint on a cache miss or a forced
 * refresh. Each other method gets a token that way, appends it to its configured base URL, sends
 * the request, logs the raw reply and deserializes it with fastjson. An IOException from HttpUtils
 * is rethrown as RunDisplayException carrying the original message.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.eltavel.sdk.entity.weChat.AccessTokenResponse;
import com.eltavel.sdk.entity.weChat.QueryWeChatMsg;
import com.eltavel.sdk.entity.weChat.QueryWeChatMsgResponse;
import com.eltavel.sdk.entity.weChat.SendMsgRequest;
import com.eltavel.sdk.entity.weChat.SendMsgResponse;
import com.eltavel.sdk.entity.weChat.kf.AddKfResponse;
import com.eltavel.sdk.entity.weChat.kf.KfAddDto;
import com.eltavel.sdk.entity.weChat.kf.KfRequest;
import com.eltavel.sdk.entity.weChat.kf.KfServersList;
import com.eltavel.sdk.entity.weChat.kf.WeChatKfList;
import com.eltavel.sdk.exception.RunDisplayException;
import com.eltavel.sdk.service.WeChatRemoteService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.RedisUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Consts;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class WeChatRemoteServiceImpl implements WeChatRemoteService {

    private static final Logger log = LoggerFactory.getLogger(WeChatRemoteServiceImpl.class);

    @Value("${weChat.corpid}")
    private String corpId;

    @Value("${weChat.corpsecret}")
    private String corpSecret;

    @Value("${weChat.accessTokenUrl}")
    private String accessTokenUrl;

    /**
     * Request URLs below are built by plain string concatenation with the token appended directly,
     * so each token-carrying base URL must end exactly where the token value belongs.
     */
    @Value("${weChat.syncMsgUrl}")
    private String syncMsgUrl;

    @Value("${weChat.sendMsgUrl}")
    private String sendMsgUrl;

    @Value("${weChat.kfAccountListUrl}")
    private String kfAccountListUrl;

    @Value("${weChat.kfAddUrl}")
    private String kfAddUrl;

    @Value("${weChat.kfServicerListUrl}")
    private String kfServicerListUrl;

    /**
     * Holds the token cache; anything reading the same key sees the same cached token.
     */
    @Autowired
    private RedisUtil redisUtil;

    /**
     * The only key getAccessToken reads, deletes and writes for the cached token.
     */
    public static final String ACCESS_TOKEN_KEY = "WE_CHAT_ACCESS_TOKEN";

    public static final String KF_ACCESS_TOKEN_KEY = "WE_CHAT_KF_ACCESS_TOKEN";


    /**
     * Null and FALSE both take the cached path; only TRUE bypasses it. On a miss, corpid and
     * corpsecret are sent as GET parameters, and a non-zero errcode aborts with
     * RunDisplayException carrying errmsg, leaving the cache untouched.
     */
    @Override
    public String getAccessToken(Boolean forceFresh) {
        if (!Boolean.TRUE.equals(forceFresh)) {
            Object token = redisUtil.get(ACCESS_TOKEN_KEY);
            log.info("reids.weChat.accessToken {}", token);
            // A cached value is returned without contacting the endpoint, so only expiry in Redis
            // or forceFresh replaces it.
            if (Objects.nonNull(token)) {
                return token.toString();
            }
        }

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("corpid", corpId);
        paramMap.put("corpsecret", corpSecret);

        log.info("获取token凭证url:{},corpid:{}", accessTokenUrl, corpId);
        String result = HttpUtils.get(accessTokenUrl, paramMap);
        log.info("获取token凭证返回:{}", result);

        AccessTokenResponse accessTokenResponse = JSONObject.toJavaObject(JSONObject.parseObject(result), AccessTokenResponse.class);
        if (0 != accessTokenResponse.getErrcode()) {
            throw new RunDisplayException(accessTokenResponse.getErrmsg());
        }
        String accessToken = accessTokenResponse.getAccess_token();
        // The old entry is removed and the new token stored with expiry argument 6500, so later
        // non-forced calls reuse it until RedisUtil expires it.
        redisUtil.del(ACCESS_TOKEN_KEY);
        redisUtil.set(ACCESS_TOKEN_KEY, accessToken, 6500L);
        return accessToken;
    }


    @Override
    public QueryWeChatMsgResponse syncMsg(QueryWeChatMsg queryWeChatMsg) {
        String accessToken = this.getAccessToken(Boolean.FALSE);
        // An empty token (null or "") fails fast with IllegalArgumentException before any request;
        // the same guard opens every method below.
        if (StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("获取token失败");
        }

        // This map only feeds the log line; the body actually posted is the query object
        // serialized again as a JSON string.
        Map<String, Object> paramMap = JSONObject.parseObject(JSON.toJSONString(queryWeChatMsg), Map.class);
        // "&debug=1" is added after the token, so the configured URL already has its query string
        // started.
        String syncKfMsgUrl = syncMsgUrl + accessToken + "&debug=1";
        try {
            log.info("拉取消息url:{},param:{}", syncKfMsgUrl, JSON.toJSONString(paramMap));
            String result = HttpUtils.doPost(syncKfMsgUrl, JSON.toJSONString(queryWeChatMsg), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("拉取消息返回:{}", result);
            return JSON.parseObject(result, new TypeReference<QueryWeChatMsgResponse>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Only IOException is translated here; a reply that fastjson cannot parse propagates
            // as fastjson's own exception.
            throw new RunDisplayException("查询消息异常:" + e.getMessage());
        }
    }

    @Override
    public SendMsgResponse sendMsg(SendMsgRequest sendMsgRequest) {

        String accessToken = this.getAccessToken(Boolean.FALSE);
        if (StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("获取token失败");
        }

        // A missing msgtype defaults to "text"; this mutates the caller's request object before it
        // is serialized and sent.
        if (Objects.isNull(sendMsgRequest.getMsgtype())) {
            sendMsgRequest.setMsgtype("text");
        }

        Map<String, Object> paramMap = JSONObject.parseObject(JSON.toJSONString(sendMsgRequest), Map.class);
        String kfSendMsgUrl = sendMsgUrl + accessToken;
        try {
            log.info("发送消息url:{},param:{}", kfSendMsgUrl, JSON.toJSONString(paramMap));
            String result = HttpUtils.doPost(kfSendMsgUrl, JSON.toJSONString(sendMsgRequest), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("发送消息返回：{}", result);
            return JSON.parseObject(result, new TypeReference<SendMsgResponse>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            throw new RunDisplayException("发送消息异常:" + e.getMessage());
        }
    }

    @Override
    public WeChatKfList getKfList(KfRequest kfRequest) {
        String accessToken = this.getAccessToken(Boolean.FALSE);
        if (StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("获取token失败");
        }

        // Unlike syncMsg, sendMsg and addKf, the request is converted to a raw Map and handed to
        // HttpUtils.post rather than posted as a JSON string; the same map is logged.
        Map paramMap = JSONObject.parseObject(JSON.toJSONString(kfRequest), Map.class);
        String kfAccListUrl = kfAccountListUrl + accessToken;
        try {
            log.info("发送消息url:{},param:{}", kfAccListUrl, JSON.toJSONString(paramMap));
            String result = HttpUtils.post(kfAccListUrl, paramMap);
            log.info("发送消息返回：{}", result);
            return JSON.parseObject(result, new TypeReference<WeChatKfList>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            throw new RunDisplayException("获取客服信息异常:" + e.getMessage());
        }
    }

    @Override
    public KfServersList servicerList(KfRequest kfRequest) {
        String accessToken = this.getAccessToken(Boolean.FALSE);
        if (StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("获取token失败");
        }

        // Everything goes in the query string: the token, then open_kfid appended as given, so a
        // null id becomes the text "null".
        String servicerListUrl = kfServicerListUrl + accessToken + "&open_kfid=" + kfRequest.getOpen_kfid();
        try {
            log.info("获取接待人员url:{}", servicerListUrl);
            String result = HttpUtils.get(servicerListUrl);
            log.info("获取接待人员返回：{}", result);
            return JSON.parseObject(result, new TypeReference<KfServersList>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            throw new RunDisplayException("获取接待人员异常:" + e.getMessage());
        }
    }

    @Override
    public AddKfResponse addKf(KfAddDto kfAddDto) {
        String accessToken = this.getAccessToken(Boolean.FALSE);
        if (StringUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("获取token失败");
        }

        Map<String, Object> paramMap = JSONObject.parseObject(JSON.toJSONString(kfAddDto), Map.class);
        String addKfUrl = kfAddUrl + accessToken;
        try {
            log.info("发送消息url:{},param:{}", addKfUrl, JSON.toJSONString(kfAddDto));
            // The KfAddDto is posted as a UTF-8 application/json body; the reply is returned as
            // parsed, without checking any error code.
            String result = HttpUtils.doPost(addKfUrl, JSON.toJSONString(kfAddDto), Consts.UTF_8.name(), ContentType.APPLICATION_JSON.getMimeType());
            log.info("发送消息返回：{}", result);
            return JSON.parseObject(result, new TypeReference<AddKfResponse>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
            throw new RunDisplayException("添加客服信息异常:" + e.getMessage());
        }

    }
}
