/*
 * Answers WeChat user messages with replies produced by the 01 bot service. A plain event push
 * goes through handleWxMsg, which wraps the pushed text as one message, asks the bot, and delivers
 * the reply both as returned passive XML and through the remote send API. A customer-service push
 * goes through handleWxKfMsg, which pulls new messages from the remote sync API starting at a
 * per-account cursor kept in Redis, groups them by account and end user, and sends one bot reply
 * per group. get01Response turns the bot's event-stream string into a single reply, and
 * handle01Response with buildWxMsgType maps it onto a WeChat message type.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eltavel.sdk.entity.bot.BotResult;
import com.eltavel.sdk.entity.bot.Content01Vo;
import com.eltavel.sdk.entity.bot.ContentEntity;
import com.eltavel.sdk.entity.bot.Intelligent01BotChatResponse;
import com.eltavel.sdk.entity.bot.MessageEntity;
import com.eltavel.sdk.entity.weChat.ImageMsg;
import com.eltavel.sdk.entity.weChat.MsgInfo;
import com.eltavel.sdk.entity.weChat.QueryWeChatMsg;
import com.eltavel.sdk.entity.weChat.QueryWeChatMsgResponse;
import com.eltavel.sdk.entity.weChat.SendMsgRequest;
import com.eltavel.sdk.entity.weChat.SendMsgResponse;
import com.eltavel.sdk.entity.weChat.TextMsg;
import com.eltavel.sdk.entity.weChat.WxEventPush;
import com.eltavel.sdk.entity.weChat.WxKfEventPush;
import com.eltavel.sdk.entity.weChat.WxPushResponse;
import com.eltavel.sdk.service.Intelligent01BotService;
import com.eltavel.sdk.service.WeChatCustomerService;
import com.eltavel.sdk.service.WeChatRemoteService;
import com.eltavel.sdk.util.RedisUtil;
import com.eltavel.sdk.util.weChat.WeChatUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class WeChatCustomerServiceImpl implements WeChatCustomerService {
    private static final Logger log = LoggerFactory.getLogger(WeChatCustomerServiceImpl.class);
    @Autowired
    private WeChatRemoteService weChatRemoteService;
    @Autowired
    private Intelligent01BotService intelligent01BotService;
    @Autowired
    private RedisUtil redisUtil;
    // 缓存msg_cursor的key前缀
    public final static String MSG_CURSOR = "MSG_CURSOR_";


    /**
     * Only IOException is caught, and it yields a fixed apology through both channels; any other
     * exception, such as one from parsing in get01Response, propagates to the caller. The stored
     * cursor and Redis are not used on this path.
     */
    @Override
    public String handleWxMsg(WxEventPush wxEventPush) {
        log.info("获取回复信息入参:{}", wxEventPush);
        WxPushResponse wxPushResponse = new WxPushResponse();
        // Sender and receiver are swapped, so the reply comes from the account that received the
        // push and goes to the user who sent it.
        wxPushResponse.setFromUserName(wxEventPush.getToUserName());
        wxPushResponse.setToUserName(wxEventPush.getFromUserName());
        wxPushResponse.setCreateTime(wxEventPush.getCreateTime());
        // 获取灵医：用户发来的文本按客服消息的同一规则作为01机器人的输入
        MsgInfo msgInfo = new MsgInfo();
        // Wrapping the pushed text as a text MsgInfo lets build01Message apply the same conversion
        // used for customer-service messages, giving one user-role text entry.
        msgInfo.setMsgtype("text");
        TextMsg text = new TextMsg();
        text.setContent(wxEventPush.getContent());
        msgInfo.setText(text);
        List<ContentEntity> contents = build01Message(Collections.singletonList(msgInfo));
        try {

            // 获取灵医返回
            log.info("调用灵医入参:{}", JSON.toJSONString(contents));
            // chat returns the bot's raw event-stream string, and get01Response joins its message
            // bodies into one Content01Vo. Only its content is used here and the type it reports
            // is ignored, so every reply on this path goes out as text.
            Content01Vo content01Vo = get01Response(intelligent01BotService.chat(contents));
            // 返回微信文本类型消息
            wxPushResponse.setMsgType("text");
            wxPushResponse.setContent(content01Vo.getContent());
            String xmlString = WeChatUtil.getXmlString(wxPushResponse);
            log.info("xmlString返回:{}", xmlString);
            SendMsgRequest sendMsgRequest = new SendMsgRequest();
            // The send request reuses the swapped recipient and the text already placed in the XML
            // reply, so the passive reply and the pushed message carry identical content.
            sendMsgRequest.setTouser(wxPushResponse.getToUserName());
            sendMsgRequest.setMsgtype(wxPushResponse.getMsgType());
            TextMsg textMsg = new TextMsg();
            textMsg.setContent(wxPushResponse.getContent());
            sendMsgRequest.setText(textMsg);
            log.info("发送消息:{}", JSON.toJSONString(sendMsgRequest));
            weChatRemoteService.sendMsg(sendMsgRequest);
            return xmlString;
        } catch (IOException e) {
            // The fallback builds the reply exactly as the normal path does, so the caller still
            // gets XML and the user still receives a pushed message.
            e.printStackTrace();
            log.info("获取发送信息失败:{}", e.getMessage());
            // 封装异常的回复消息
            // 返回微信文本类型消息
            wxPushResponse.setMsgType("text");
            wxPushResponse.setContent("抱歉，我不明白您的意思，请联系人工客服。");
            String xmlString = WeChatUtil.getXmlString(wxPushResponse);
            log.info("xmlString异常:{}", xmlString);
            SendMsgRequest sendMsgRequest = new SendMsgRequest();
            sendMsgRequest.setTouser(wxPushResponse.getToUserName());
            sendMsgRequest.setMsgtype(wxPushResponse.getMsgType());
            TextMsg textMsg = new TextMsg();
            textMsg.setContent(wxPushResponse.getContent());
            sendMsgRequest.setText(textMsg);
            log.info("发送消息:{}", JSON.toJSONString(sendMsgRequest));
            weChatRemoteService.sendMsg(sendMsgRequest);
            return xmlString;
        }
    }

    /**
     * The push must carry the customer-service account ID and a token, both passed to syncMsg. The
     * cursor stored under MSG_CURSOR plus the account ID lets each pull resume after the previous
     * one; with no stored cursor the request goes out without one. Returns null when the pull
     * reports a non-zero errcode or no messages, and "successful" once every group has been
     * handled, since send results are only logged. IOException from the calls made here
     * propagates.
     */
    @Override
    public String handleWxKfMsg(WxKfEventPush wxKfEventPush) throws IOException {
        // 调用拉取消息接口入参
        QueryWeChatMsg queryWeChatMsg = new QueryWeChatMsg();
        // 根据客服账号ID从redis获取start_cursor 之前拉取后更新到redis中
        Object cursor = redisUtil.get(MSG_CURSOR + wxKfEventPush.getOpenKfId());
        if (Objects.nonNull(cursor)) {
            queryWeChatMsg.setCursor(cursor.toString());
        }
        queryWeChatMsg.setOpen_kfid(wxKfEventPush.getOpenKfId());
        queryWeChatMsg.setToken(wxKfEventPush.getToken());
        log.info("拉取消息入参:{}", JSON.toJSONString(queryWeChatMsg));
        // 调用拉取消息接口
        QueryWeChatMsgResponse queryWeChatMsgResponse = weChatRemoteService.syncMsg(queryWeChatMsg);
        // 处理拉取消息
        log.info("queryWeChatMsgResponse:{}", queryWeChatMsgResponse);
        // On error the stored cursor is left as it is, so the next push pulls again from the same
        // position.
        if (0 != queryWeChatMsgResponse.getErrcode()) {
            log.info("拉取消息失败:{}", JSON.toJSONString(queryWeChatMsgResponse));
            return null;
        }
        // 更新redis中的cursor值
        redisUtil.del(MSG_CURSOR + wxKfEventPush.getOpenKfId());
        redisUtil.set(MSG_CURSOR + wxKfEventPush.getOpenKfId(), queryWeChatMsgResponse.getNext_cursor());
        List<MsgInfo> msgList = queryWeChatMsgResponse.getMsg_list();
        if (CollectionUtils.isEmpty(msgList)) {
            log.info("拉取消息集合为空:{}",JSON.toJSONString(queryWeChatMsgResponse));
            return null;
        }
        // 过滤出消息origin字段为3的数据
        List<MsgInfo> msgInfoList = msgList.stream().filter(x -> (x.getOrigin() == 3)).collect(Collectors.toList());
        // 根据open_kfid以及external_userid分组 组合为key  open_kfid+"&"+external_userid
        Map<String, List<MsgInfo>> listMap = msgInfoList.stream().collect(Collectors.groupingBy(x -> x.getOpen_kfid() + "&" + x.getExternal_userid()));
        // 循环调取01能力
        for (Map.Entry<String, List<MsgInfo>> entry : listMap.entrySet()) {
            // Keys have the form open_kfid&external_userid; for example "kf1&u9" splits into
            // ["kf1", "u9"], so index 1 is the recipient and index 0 the sending account. Only
            // messages with origin 3 were grouped, so messages of any other origin get no reply.
            // All of one user's messages from this pull go to the bot together as one list and
            // produce one reply.
            String key = entry.getKey();
            List<MsgInfo> messages = entry.getValue();
            // 组装调用01能力入参
            List<ContentEntity> contentList = build01Message(messages);
            String botChatResponse = intelligent01BotService.chat(contentList);
            // handle01Response fills msgtype and the payload of this request from the raw bot
            // response, so only the addressing is set here.
            SendMsgRequest sendMsgRequest = new SendMsgRequest();
            sendMsgRequest.setTouser(key.split("&")[1]);
            sendMsgRequest.setOpen_kfid(key.split("&")[0]);
            // 处理01返回结果
            handle01Response(botChatResponse, sendMsgRequest);
            log.info("发送消息入参:{}", JSON.toJSONString(sendMsgRequest));
            SendMsgResponse sendMsgResponse = weChatRemoteService.sendMsg(sendMsgRequest);
            log.info("发送消息返回结果:{}", JSON.toJSONString(sendMsgResponse));
        }

        // 全部处理完成 返回 successful
        return "successful";
    }

    /**
     * Splits the stream on the literal marker "event:messagedata:" and parses each non-empty chunk
     * as an Intelligent01BotChatResponse; a string that starts with the marker leaves an empty
     * first chunk, hence the skip. Messages from all chunks and results are sorted by sentence_id,
     * with ties keeping arrival order, and then every content body is appended in that order.
     * msgType ends up as the type of the last content entry: bodies "Hi" (text) then "**x**"
     * (markdown) give content "Hi**x**" and type markdown. With no messages, the content is empty
     * and msgType is never set.
     */
    @Override
    public Content01Vo get01Response(String botChatResponse) {
        Content01Vo content01Vo = new Content01Vo();
        String[] split = botChatResponse.split("event:messagedata:");
        List<MessageEntity> messageEntities = new ArrayList<>();
        for (String event : split) {
            if(StringUtils.isEmpty(event)){
                continue;
            }
            Intelligent01BotChatResponse intelligent01BotChatResponse = JSON.parseObject(event, new TypeReference<Intelligent01BotChatResponse>(){});
            List<BotResult> result = intelligent01BotChatResponse.getResult();
            if(CollectionUtils.isEmpty(result)){
                continue;
            }
            for (BotResult botResult : result) {
                List<MessageEntity> messages = botResult.getMessages();
                log.info("messages:{}",JSON.toJSONString(messages));
                messageEntities.addAll(messages);
            }
        }
        messageEntities=messageEntities.stream().sorted(Comparator.comparing(MessageEntity::getSentence_id)).collect(Collectors.toList());
        StringBuffer sb = new StringBuffer();
        for (MessageEntity messageEntity : messageEntities) {
            List<ContentEntity> content = messageEntity.getContent();
            for (ContentEntity contentEntity : content) {
                content01Vo.setMsgType(contentEntity.getType());
                sb.append(contentEntity.getBody());
            }
        }
        content01Vo.setContent(sb.toString());
        return content01Vo;
    }

    /**
     * Always leaves sendMsgRequest with a msgtype and a payload. Empty content or a missing type
     * yields one apology, and any exception during parsing or mapping yields another; otherwise
     * buildWxMsgType picks the type. Catching Exception here keeps one bad bot response from
     * aborting the loop in handleWxKfMsg over the remaining users.
     */
    private void handle01Response(String botChatResponse, SendMsgRequest sendMsgRequest) {
        log.info("处理灵医返回入参:{}", botChatResponse);
        try {
            String msgType="";
            Content01Vo content01Vo = get01Response(botChatResponse);
            msgType=content01Vo.getMsgType();
            String content = content01Vo.getContent();
            if (StringUtils.isEmpty(content)||StringUtils.isEmpty(msgType)) {
                // 发送微信文本消息
                sendMsgRequest.setMsgtype("text");
                TextMsg textMsg = new TextMsg();
                textMsg.setContent("抱歉，我不太明白您的意思，请联系人工客服。");
                sendMsgRequest.setText(textMsg);
                return;
            }
            // 组装微信返回入参
            buildWxMsgType(msgType, content, sendMsgRequest);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("01返回信息处理异常:{}", e.getMessage());
            sendMsgRequest.setMsgtype("text");
            TextMsg textMsg = new TextMsg();
            textMsg.setContent("抱歉，我好像出错了，请联系人工客服。");
            sendMsgRequest.setText(textMsg);
        }
    }
    /**
     * Runs the same parsing steps as get01Response on a fixed response string holding one markdown
     * message and prints the result as JSON, so the parse can be checked without calling the bot.
     * It is a separate copy of those steps, so a change to get01Response is not reflected here.
     */
    public static void main(String[] args) {
        String str="event:messagedata:{\"logid\":\"a405f198-c6be-4d40-b79b-8a42fa819ceb\",\"error_msg\":\"\",\"client_id\":\"\",\"result\":[{\"session_id\":\"593dbea4-e2bf-4f1b-9008-1e62eb62bf48-1721633029607937\",\"messages\":[{\"extend\":null,\"kg_base\":\"\",\"kg_ids\":null,\"plugin\":{\"from\":\"\",\"model\":\"\"},\"id\":\"\",\"version\":\"api-v2\",\"message_group_id\":\"\",\"message_id\":\"25e34e59-2251-47b1-ac31-5c04ed6da1fa\",\"role\":\"assistant\",\"intention\":\"third-common-v1-faq\",\"pre_intention\":\"\",\"block_intention\":\"\",\"from\":\"medical-doc\",\"llm_service\":\"\",\"candidate_questions\":null,\"recommend_questions\":null,\"content\":[{\"type\":\"markdown\",\"body\":\"**没有从知识管理的知识中找到相关答案，以下是大模型的回答供您参考:**  \\n您好，关于感冒的问题，我想给您一些建议。感冒是一种常见的呼吸道疾病，通常表现为鼻塞、咳嗽、喉咙痛等症状。在感冒期间，建议您多休息，保持充足的睡眠，这有助于身体恢复。同时，多喝水，保持身体水分充足，有助于缓解喉咙不适。\\n\\n在饮食上，可以选择清淡易消化的食物，如粥、面条等，避免辛辣、油腻等刺激性食物。如果症状较为严重，可以考虑适当服用感冒药，但请务必按照说明书或医生建议的剂量服用。\\n\\n最后，请注意个人卫生，勤洗手，避免去人群密集的地方，以减少病毒传播的风险。希望这些建议能对您有所帮助，祝您早日康复！\",\"category\":\"\"}],\"source\":[],\"sentence_id\":0,\"created\":1721633041,\"ban_round\":0,\"status\":0,\"scene\":0,\"platform\":0,\"is_end\":true,\"refresh_answer\":false,\"need_clear_history\":false,\"non_medical_qa\":false,\"usage\":{\"prompt_tokens\":0,\"completion_tokens\":0,\"total_tokens\":0},\"ignore\":false}],\"created\":1721633041,\"stream\":true}],\"error_code\":0,\"user_id\":348021613689}";

        Content01Vo content01Vo = new Content01Vo();
        String[] split = str.split("event:messagedata:");
        List<MessageEntity> messageEntities = new ArrayList<>();
        for (String event : split) {
            if(StringUtils.isEmpty(event)){
                continue;
            }
            Intelligent01BotChatResponse intelligent01BotChatResponse = JSON.parseObject(event, new TypeReference<Intelligent01BotChatResponse>(){});
            List<BotResult> result = intelligent01BotChatResponse.getResult();
            if(CollectionUtils.isEmpty(result)){
                continue;
            }
            for (BotResult botResult : result) {
                List<MessageEntity> messages = botResult.getMessages();
                log.info("messages:{}",JSON.toJSONString(messages));
                messageEntities.addAll(messages);
            }
        }
        messageEntities=messageEntities.stream().sorted(Comparator.comparing(MessageEntity::getSentence_id)).collect(Collectors.toList());
        StringBuffer sb = new StringBuffer();
        for (MessageEntity messageEntity : messageEntities) {

            List<ContentEntity> content = messageEntity.getContent();
            for (ContentEntity contentEntity : content) {
                content01Vo.setMsgType(contentEntity.getType());
                sb.append(contentEntity.getBody());
            }
        }
        content01Vo.setContent(sb.toString());
        System.out.println(JSON.toJSONString(content01Vo));
    }

    /**
     * Maps the bot's content type to a WeChat message type: "text", and any type not matched
     * (markdown, for example), is sent as text with content as the body, while "image" puts
     * content into the image value. msgType must not be null, because a switch on a null String
     * throws NullPointerException; handle01Response screens out empty types first.
     */
    private void buildWxMsgType(String msgType, String content, SendMsgRequest sendMsgRequest) {
        switch (msgType) {
            case "text":
                sendMsgRequest.setMsgtype("text");
                TextMsg textMsg = new TextMsg();
                textMsg.setContent(content);
                sendMsgRequest.setText(textMsg);
                break;
            // 图片
            case "image":
                sendMsgRequest.setMsgtype("image");
                ImageMsg imageMsg = new ImageMsg();
                imageMsg.setImage(content);
                sendMsgRequest.setImage(imageMsg);
                break;
            // 其他类型(如markdown)按文本发送
            default:
                sendMsgRequest.setMsgtype("text");
                TextMsg textMsg1 = new TextMsg();
                textMsg1.setContent(content);
                sendMsgRequest.setText(textMsg1);
                break;
        }
    }

    /**
     * Converts each WeChat message into one user-role entry for the bot, keeping input order. Text
     * carries its content as the body, image carries its media_id in the url field, and any other
     * type becomes a text entry with a placeholder url. msgtype must be non-null, and text or
     * image messages must carry the matching sub-object, or a NullPointerException is thrown.
     */
    private List<ContentEntity> build01Message(List<MsgInfo> msgInfoList) {
        // 组装调用01能力入参
        List<ContentEntity> contentEntityList = new ArrayList<>();
        for (MsgInfo msgInfo : msgInfoList) {
            ContentEntity contentEntity = new ContentEntity();
            contentEntity.setRole("user");
            String msgType = msgInfo.getMsgtype();
            switch (msgType) {
                case "text":
                    contentEntity.setType("text");
                    contentEntity.setBody(msgInfo.getText().getContent());
                    break;
                // 图片
                case "image":
                    contentEntity.setType("image");
                    contentEntity.setUrl(msgInfo.getImage().getMedia_id());
                    break;
                default:
                    contentEntity.setType("text");
                    contentEntity.setUrl("未知信息");
                    break;
            }
            contentEntityList.add(contentEntity);
        }
        return contentEntityList;
    }

    // 处理微信回调的新消息事件
    private void handleWxCallBackMsg(WxEventPush wxEventPush) {
        // Pulls up to 1000 messages per call with voice_format 0. It reads and writes the cursor
        // under the bare account ID, not the MSG_CURSOR-prefixed key that handleWxKfMsg uses, so
        // the two methods keep separate cursors. A null response or a non-zero errcode returns
        // without touching the stored cursor.
        QueryWeChatMsg queryWeChatMsg = new QueryWeChatMsg();
        // 设置access_token、openKfid
        queryWeChatMsg.setToken(wxEventPush.getTOKEN());
        queryWeChatMsg.setLimit(1000);
        queryWeChatMsg.setVoice_format(0);
        queryWeChatMsg.setOpen_kfid(wxEventPush.getOpenKfId());
        queryWeChatMsg.setCursor(null);
        // 根据客服账号ID从redis获取start_cursor 之前拉取后更新到redis中
        Object cursor = redisUtil.get(wxEventPush.getOpenKfId());
        if (Objects.nonNull(cursor)) {
            queryWeChatMsg.setCursor(cursor.toString());
        }
        // 调用拉取消息接口
        QueryWeChatMsgResponse queryWeChatMsgResponse = weChatRemoteService.syncMsg(queryWeChatMsg);
        // 处理拉取消息
        if (Objects.isNull(queryWeChatMsgResponse)) {
            log.info("获取信息返回为空:");
            return;
        }
        if (0 != queryWeChatMsgResponse.getErrcode()) {
            log.info("获取聊天信息返回错误信息:{}", JSON.toJSONString(queryWeChatMsgResponse));
            return;
        }
        // 更新redis中的cursor值
        redisUtil.set(wxEventPush.getOpenKfId(), queryWeChatMsgResponse.getNext_cursor());
        List<MsgInfo> msgList = queryWeChatMsgResponse.getMsg_list();
        if (CollectionUtils.isEmpty(msgList)) {
            return;
        }
        // 根据open_kfid以及external_userid分组 组合为key  open_kfid+"&&"+external_userid
        Map<String, List<MsgInfo>> msgListMap = msgList.stream().collect(Collectors.groupingBy(x -> x.getOpen_kfid() + "&&" + x.getExternal_userid()));
        // Groups use "&&" as the separator, unlike the "&" in handleWxKfMsg. Each group receives
        // one fixed test text rather than a bot reply, and send failures are only logged at error
        // level.
        for (Map.Entry<String, List<MsgInfo>> entry : msgListMap.entrySet()) {
            String key = entry.getKey();
            List<MsgInfo> messages = entry.getValue();
            String testMsg = "测试发送一下发送消息";
            String[] split = key.split("&&");
            // 直接回复测试文本消息
            SendMsgRequest sendMsgRequest = new SendMsgRequest();
            sendMsgRequest.setOpen_kfid(split[0]);
            sendMsgRequest.setTouser(split[1]);
            sendMsgRequest.setMsgtype("text");
            TextMsg textMsg = new TextMsg();
            textMsg.setContent(testMsg);
            sendMsgRequest.setText(textMsg);
            // 调用发送消息接口
            SendMsgResponse sendMsgResponse = weChatRemoteService.sendMsg(sendMsgRequest);
            if (0 != sendMsgResponse.getErrcode()) {
                log.error("发送消息返回失败:{}", JSON.toJSONString(sendMsgResponse));
            }
        }
    }
}
