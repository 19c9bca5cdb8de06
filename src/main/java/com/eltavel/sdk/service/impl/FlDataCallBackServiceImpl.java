/*
 * Receives pushed bill data, turns it into the callback entity, stores it once per bill code and
 * posts a receipt back to the configured server. getLastOrderNo drives the flow. It wraps a raw
 * bill in a result envelope and hands the entity to an extractor that copies sender, receiver,
 * message id and bill code out of that envelope. It then checks for an existing row, inserts, and
 * calls messageAlready with status "1" or "2". messageAlready posts the receipt as JSON and parses
 * the reply through formatJsonStr.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.FlDataCallBack.FlDataCallBackEntity;
import com.eltavel.sdk.entity.FlDataCallBack.MessageAlReadyEntity;
import com.eltavel.sdk.entity.FlDataCallBack.PushDownloadLocalbillEntity;
import com.eltavel.sdk.mapper.FlDataCallBackMapper;
import com.eltavel.sdk.service.FlDataCallBackService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FlDataCallBackServiceImpl implements FlDataCallBackService {

    private static final Logger log = LoggerFactory.getLogger(FlDataCallBackServiceImpl.class);
    /**
     * Base address of the receipt server; messageAlready appends /system/pushmsgreceipt to it.
     */
    @Value("${syt.server-url}")
    private String serverUrl;

    @Resource
    private FlDataCallBackMapper flDataCallBackMapper;

    /**
     * Spring rolls back on RuntimeException by default and this adds BusinessException. A receipt
     * call that fails after the insert is rethrown by messageAlready as a RuntimeException, so it
     * also undoes the inserted row.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public Map<String, Object> getLastOrderNo(FlDataCallBackEntity entity) {
        Map<String, Object> map = new HashMap<>();
        JSONObject jsonObject = JSONObject.parseObject(entity.getDataitem_content());
        Object bill = jsonObject.get("bill");
        // A top-level bill is rewrapped as {result: bill, msg_info, msg_code: 0} because both
        // extractors read content.get("result"). Without a bill, the content must already carry
        // result for them.
        if (Objects.nonNull(bill)) {
            JSONObject json = new JSONObject();
            json.put("result", bill);
            json.put("msg_info","请求成功");
            json.put("msg_code",0);
            entity.setDataitem_content(json.toJSONString());
        }
        // msgType tells the receipt which push it answers: 2 for push_download_localbill, 1 for
        // push_download_upbill, 0 otherwise. In that last case no fields are extracted and
        // bill_code keeps whatever the entity arrived with.
        int msgType = 0;
        System.out.println(entity.getDataitem_methodname());
        if ("push_download_localbill".equals(entity.getDataitem_methodname())) {
            msgType = 2;
            entity = pushDownloadLocalbill(entity);
        } else if ("push_download_upbill".equals(entity.getDataitem_methodname())) {
            entity = pushDownloadUpbill(entity);
            msgType = 1;
        }
        // Deduplication is by bill_code alone: any stored row with the same code is still
        // acknowledged with status "1" and answered with msg_code 0, without inserting.
        List<FlDataCallBackEntity> existing = flDataCallBackMapper.selectList(Wrappers.<FlDataCallBackEntity>lambdaQuery().eq(PushDownloadLocalbillEntity::getBill_code, entity.getBill_code()));
        if (!existing.isEmpty()) {
            // 重复推送不再进行保存，通知已接收数据
            messageAlready(new MessageAlReadyEntity(entity.getPush_msgid(), msgType, "1", "数据重复推送，不再进行保存"));
            map.put("msg_code", 0);
            map.put("msg_info", "数据重复推送，不再进行保存");
            return map;
        }
        int insertCount = flDataCallBackMapper.insert(entity);
        // A non-positive insert count sends status "2" and returns msg_code 500 instead of
        // throwing, so nothing is rolled back on this path.
        if (insertCount <= 0) {
            // 调用接口 回传提示数据未接收
            messageAlready(new MessageAlReadyEntity(entity.getPush_msgid(), msgType, "2", "数据插入数据库失败"));
            map.put("msg_code", 500);
            map.put("msg_info", "请求失败，插入数据库出现异常");
            return map;
        }
        // 调用接口 回传提示数据已接收
        messageAlready(new MessageAlReadyEntity(entity.getPush_msgid(), msgType, "1", "数据插入数据库成功"));
        map.put("msg_code", 0);
        map.put("msg_info", "请求成功");
        return map;
    }

    @Override
    public JSONObject messageAlready(MessageAlReadyEntity entity) {
        try {
            // Any failure of the post or of parsing the reply is wrapped in a RuntimeException
            // that propagates out of getLastOrderNo.
            String response = HttpUtils.post(serverUrl + "/system/pushmsgreceipt", JSONObject.toJSONString(entity));
            return formatJsonStr(response);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 将返回的数据转换成实体
     *
     * @param entity
     * @return
     */
    private FlDataCallBackEntity pushDownloadLocalbill(FlDataCallBackEntity entity) {
        // Reading into a HashMap leaves result as a JSONObject whose toString is parsed again; a
        // missing result or any missing key of the six throws NullPointerException.
        Map<String, JSONObject> content = JSONObject.parseObject(entity.getDataitem_content(), HashMap.class);
        JSONObject billJson = JSONObject.parseObject(content.get("result").toString());
        entity.setFromrefentid(billJson.get("fromrefentid").toString());
        entity.setFromentname(billJson.get("fromentname").toString());
        entity.setTorefentid(billJson.get("torefentid").toString());
        entity.setToentname(billJson.get("toentname").toString());
        entity.setPush_msgid(billJson.get("push_msgid").toString());
        entity.setBill_code(billJson.get("bill_code").toString());
        return entity;
    }

    /**
     * 将返回的数据转换成实体
     *
     * @param entity
     * @return
     */
    private FlDataCallBackEntity pushDownloadUpbill(FlDataCallBackEntity entity) {
        Map<String, JSONObject> content = JSONObject.parseObject(entity.getDataitem_content(), HashMap.class);
        JSONObject billJson = JSONObject.parseObject(content.get("result").toString());
        entity.setFromrefentid(billJson.get("fromrefentid").toString());
        entity.setFromentname(billJson.get("fromentname").toString());
        entity.setTorefentid(billJson.get("torefentid").toString());
        entity.setToentname(billJson.get("toentname").toString());
        entity.setPush_msgid(billJson.get("push_msgid").toString());
        entity.setBill_code(billJson.get("bill_code").toString());
        return entity;
    }

    /**
     * 解决JSON字符串中的转译字符
     *
     * @param jsonStr
     * @return
     */
    private JSONObject formatJsonStr(String jsonStr) {
        // Every backslash is removed, not only escape sequences, so a reply with escaped quotes
        // becomes parseable and backslashes inside string values are dropped as well.
        String unescaped = jsonStr.replace("\\", "");
        return JSON.parseObject(unescaped);
    }

}
