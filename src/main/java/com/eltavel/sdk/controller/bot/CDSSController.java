/*
 * Forwards clinical decision support requests to an external CDSS service through one endpoint
 * path. Each handler writes its operation name into the body's method field, serializes the body
 * with fastjson, and posts it through BotApiAuthorization.sendPost with the access key, secret key
 * and path. The reply text is parsed into a JSONObject and returned inside ResponseData.success as
 * is. Only the knowledge-base search checks its input before sending.
 */
package com.eltavel.sdk.controller.bot;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.bot.cdss.outRecords.Whole;
import com.eltavel.sdk.entity.bot.knowledgeBase.KnowledgeBaseEntity;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.exception.BusinessException;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description (CDSS)
 */
@RestController
@RequestMapping("/cdss")
public class CDSSController {

    private static Logger logger = LoggerFactory.getLogger(CDSSController.class);


    /**
     * Shared API path: appended to the base URL to form the target, and also passed to sendPost on
     * its own.
     */
    private static final String urlPath = "/cdss/standard/api/v2";

    /**
     * The keys and base URL are injected from the bot-cdss properties; with no default given, a
     * missing property stops the controller from being created.
     */
    @Value("${bot-cdss.ak}")
    private String ak;

    @Value("${bot-cdss.sk}")
    private String sk;

    @Value("${bot-cdss.url}")
    private String urlDev;

    @PostMapping("/getCDSSDiagnosePortrait")
    @ApiOperation("疑似诊断推荐API")
    public ResponseData getCDSSDiagnosePortrait(@RequestBody Whole whole) throws NoSuchAlgorithmException, IOException {
        // The method value selects the remote operation and overwrites anything the caller put in
        // that field, so one Whole type serves all five handlers that take it.
        whole.setMethod("cdss-diagnose-portrait");
        String content = JSON.toJSONString(whole);
        String url = urlDev + urlPath;
        // Both checked exceptions declared by the handler can only come from this call, and
        // nothing catches them, so they propagate out.
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        // A reply that is not a JSON object makes fastjson throw here rather than produce an error
        // response.
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }

    @PostMapping("/getCDSSDetailDiagnose")
    @ApiOperation("疑似诊断推荐理由详情API")
    public ResponseData getCDSSDetailDiagnose(@RequestBody Whole whole) throws NoSuchAlgorithmException, IOException {
        whole.setMethod("cdss-detail-diagnose");


        String content = JSON.toJSONString(whole);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }

    @PostMapping("/getCDSSDdx")
    @ApiOperation("鉴别诊断推荐API")
    public ResponseData getCDSSDdx(@RequestBody Whole whole) throws NoSuchAlgorithmException, IOException {
        whole.setMethod("cdss-ddx");

        String content = JSON.toJSONString(whole);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }
    @PostMapping("/getCDSSTreatPlatform")
    @ApiOperation("西医治疗方案推荐API")
    public ResponseData getCDSSTreatPlatform(@RequestBody Whole whole) throws NoSuchAlgorithmException, IOException {
        whole.setMethod("cdss-treat-platform");

        String content = JSON.toJSONString(whole);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }
    @PostMapping("/getCDSSTcm")
    @ApiOperation("中医治疗方案推荐API")
    public ResponseData getCDSSTcm(@RequestBody Whole whole) throws NoSuchAlgorithmException, IOException {
        whole.setMethod("cdss-tcm");

        String content = JSON.toJSONString(whole);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }
    @PostMapping("/getCDSSKbDetailNew")
    @ApiOperation("知识库详情API")
    public ResponseData getCDSSKbDetailNew(@RequestBody KnowledgeBaseEntity entity) throws NoSuchAlgorithmException, IOException {
        // Knowledge-base detail sends a KnowledgeBaseEntity instead of Whole but follows the same
        // stamp, serialize, post and parse sequence.
        entity.setMethod("cdss-kb-detail-new");

        String content = JSON.toJSONString(entity);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }
    @PostMapping("/getCDSSKbSearch")
    @ApiOperation("检索知识库 ")
    public ResponseData getCDSSKbSearch(@RequestBody KnowledgeBaseEntity entity) throws NoSuchAlgorithmException, IOException {

        String query = entity.getQuery();

        // StrUtil.isEmpty is true for both null and an empty string, so either is rejected before
        // any remote call, while a query of only spaces is sent. The message appends the value,
        // giving ==null for a missing query.
        if (StrUtil.isEmpty(query)) {
            throw new BusinessException("搜索条件 不能为空！｛query｝==" + query);
        }

        // The method is set only after the check, so a rejected request leaves the entity
        // unchanged.
        entity.setMethod("cdss-kb-search");



        String content = JSON.toJSONString(entity);
        String url = urlDev + urlPath;
        String response = BotApiAuthorization.sendPost(url, ak, sk, urlPath, content);
        JSONObject jsonObject = JSONObject.parseObject(response);
        return ResponseData.success(jsonObject);
    }



}
