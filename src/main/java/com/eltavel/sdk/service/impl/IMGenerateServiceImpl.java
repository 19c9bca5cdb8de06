/*
 * Bridges the application to the Tencent Cloud IM REST API and to a data-centre service, and keeps
 * a per-group copy of IM chat history in the database. Tencent calls are signed with an
 * administrator UserSig made by TLSSigAPIv2 from sdkAppId and secretKey. addOrUpdateHistory ties
 * the history parts together. montageStr flattens the member JSON into dash-delimited search
 * columns, and pullingHistory pages backwards through getGroupMsgHistory until it reaches the
 * stored lastMsgSeq. deduplicateByMsgSeq plus a sort merge the new messages into the stored array.
 * queryByGroupId searches the dash-delimited columns.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.OutGroupHistoryMsgEntity;
import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.entity.im.IMSessionHistoryPatientVo;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.OutGroupHistoryMsgMapper;
import com.eltavel.sdk.service.IMGenerateService;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.ResponseData;
import com.tencentyun.TLSSigAPIv2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.internal.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class IMGenerateServiceImpl implements IMGenerateService {
    private Logger logger= LoggerFactory.getLogger(IMGenerateServiceImpl.class);
    @Value("${IMConfig.sdkAppId}")
    private long sdkAppId;
    @Value("${IMConfig.secretKey}")
    private String secretKey;

    @Autowired
    private OutGroupHistoryMsgMapper groupHistoryMsgMapper;

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @Autowired
    private SysServiceFeign sysServiceFeign;

    /**
     * Seven days in seconds (604800); used for the administrator sig and for the user sig that
     * generateUserId returns.
     */
    private long expire = 7 * 24 * 60 * 60;
    private long adminExpire = 7 * 24 * 60 * 60;  //管理员秒级sig过期时长
    private long userExpire = 30 * 24 * 60 * 60;  //用户秒级sig过期时长
    @Value("${IMConfig.dataCenterUrl}")
    private String baseUrl;
    @Value("${IMConfig.restUrl}")
    private String restUrl;
    /**
     * Paths appended to the data-centre base URL by getSessionList and getMsgHistory.
     */
    private static final String GET_SESSION_LIST="/getSessionList";
    private static final String GET_MSG_HISTORY="/getMsgHistory";

    /**
     * Imports the user into Tencent IM under the administrator identity, sending Nick and FaceUrl
     * only when non-empty. On ErrorCode "0" it returns a fresh sig for the user's own id;
     * otherwise the raw response body (or null) comes back in the same String. Callers must
     * therefore tell a sig from a JSON error body.
     */
    @Override
    public String generateUserId(IMGenerateDto dto) {
        TLSSigAPIv2 api =new TLSSigAPIv2(sdkAppId,secretKey);
        String userSig = api.genUserSig("administrator", expire);
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", dto.getUserId());
        if (StrUtil.isNotEmpty(dto.getUserName())){
            map.put("Nick", dto.getUserName());
        }
        if (StrUtil.isNotEmpty(dto.getFaceUrl())){
            map.put("FaceUrl", dto.getFaceUrl());
        }
        // The sig travels in the query string together with the fixed administrator identifier; %s
        // renders sdkAppId as its decimal digits.
        String postUrl = String.format(
                restUrl + "/v4/im_open_login_svc/account_import?sdkappid=%s&identifier=%s&usersig=%s&contenttype=json",
                sdkAppId,"administrator",userSig);
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<Map<String, Object>> entity = new HttpEntity<>(map, headers);
        ResponseEntity<String> response = restTemplate.exchange(postUrl, HttpMethod.POST, entity, String.class);
        // 获取返回的 RspBody
        String responseBody = response.getBody();
        if(responseBody!=null){
            JSONObject jsonObject = JSONObject.parseObject(responseBody);
            // ErrorCode is compared as text; a body without it throws NullPointerException rather
            // than falling through to the return below.
            if(jsonObject.get("ErrorCode").toString().equals("0")){
                return api.genUserSig(dto.getUserId(), expire);
            }
        }
        return responseBody;
    }
    /**
     * Returns an error for a blank card number. Otherwise it GETs the session list and maps the
     * response's data array onto IMSessionHistoryPatientVo, throwing if data is absent.
     */
    @Override
    public ResponseData<List<IMSessionHistoryPatientVo>> getSessionList(String cardNo) throws IOException {
        if(StringUtils.isBlank(cardNo)){
            return ResponseData.error("身份证号不能为空");
        }
        logger.info("查询对话列表--------身份证号：{}",cardNo);
        String url=baseUrl+GET_SESSION_LIST+"?cardNo="+cardNo;
        String body = HttpUtils.get(url);
        JSONObject result = (JSONObject)JSONObject.parse(body);
        List<IMSessionHistoryPatientVo> data = JSONObject.parseArray(result.get("data").toString(), IMSessionHistoryPatientVo.class);
        return ResponseData.success(data);
    }

    /**
     * Only code "200" counts as success, and then the msg field is itself a JSON string that is
     * parsed a second time. Any other code is returned as the error message text.
     */
    @Override
    public ResponseData getMsgHistory(Integer id) throws IOException {
        if(id==null){
            return ResponseData.error("id不能为空");
        }
        logger.info("查询对话详情--------对话id：{}",id);
        String url=baseUrl+GET_MSG_HISTORY+"?id="+id;
        String body = HttpUtils.get(url);
        JSONObject result = (JSONObject)JSONObject.parse(body);
        String code = result.get("code").toString();
        if("200".equals(code)){
            String msg = result.get("msg").toString();
            JSONObject msgJson = (JSONObject)JSONObject.parse(msg);
            return ResponseData.success(msgJson);
        }else{
            return ResponseData.error(code);
        }
    }

    /**
    * @Description
    * String GroupId:                群组id
    * Integer ReqMsgNumber:          要拉取的消息数量
    * Integer ReqMsgSeq:             想要拉取的消息最大序列号
     */
    @Override
    public JSONObject getGroupMsgHistory(JSONObject jsonObject) {
        //拿管理员sig，调用腾讯云的接口
        TLSSigAPIv2 api =new TLSSigAPIv2(sdkAppId,secretKey);
        String userSig = api.genUserSig("administrator", adminExpire);
        // A new random number goes with every request. The body is the caller's JSON (GroupId,
        // ReqMsgNumber and, for older pages, ReqMsgSeq), and the parsed reply is returned without
        // checking its error code.
        Integer random = RandomUtils.nextInt();
        String postUrl = String.format(
                restUrl + "/v4/group_open_http_svc/group_msg_get_simple?sdkappid=%s&identifier=%s&usersig=%s&random=%s&contenttype=json",
                sdkAppId,"administrator",userSig,random);
        String responseBody = HttpUtil.post(postUrl, jsonObject.toString());
        logger.info(responseBody);
        return JSONObject.parseObject(responseBody);
    }

    /**
     * Requires a group id. Each optional filter is wrapped in dashes and matched with LIKE against
     * columns built by montageStr, so userIds "2" becomes %-2-% and matches "-1-2-3-" but not
     * "-12-". Returns an error when no row matches.
     */
    @Override
    public ResponseData<OutGroupHistoryMsgEntity> queryByGroupId(OutGroupHistoryMsgEntity param) {
        String groupId = param.getGroupId();
        if(StringUtil.isBlank(groupId)){
            return ResponseData.error("群组id不能为空！");
        }
        OutGroupHistoryMsgEntity entity = groupHistoryMsgMapper.selectOne(Wrappers.<OutGroupHistoryMsgEntity>lambdaQuery()
                .eq(StringUtils.isNotBlank(groupId), OutGroupHistoryMsgEntity::getGroupId,groupId)
                //user_ids拼接成"-1-2-3-"这种格式，进行精确查询
                .like(StringUtils.isNotBlank(param.getUserIds()), OutGroupHistoryMsgEntity::getUserIds,"-"+param.getUserIds()+"-")
                .like(StringUtils.isNotBlank(param.getUserNames()), OutGroupHistoryMsgEntity::getUserNames,"-"+param.getUserNames()+"-")
                .like(StringUtils.isNotBlank(param.getPatientIds()), OutGroupHistoryMsgEntity::getPatientIds,"-"+param.getPatientIds()+"-")
                .like(StringUtils.isNotBlank(param.getPatientNames()), OutGroupHistoryMsgEntity::getPatientNames,"-"+param.getPatientNames()+"-")
                .like(StringUtils.isNotBlank(param.getPatientCardNos()), OutGroupHistoryMsgEntity::getPatientCardNos,"-"+param.getPatientCardNos()+"-"));
        if(entity==null){
            return ResponseData.error("未查询到该群组对话记录！");
        }
        return ResponseData.success(entity);

    }

    /**
    * @Description 添加或者更新群组聊天记录
     * 1.若此群组有聊天记录，查询最新记录的序列号，然后对比最新记录的序列号进行高拉，在将返回的数据中筛选大于的部分，
     * 将筛选出来的数据与数据库中历史记录拼接重新排序保存至数据库
     * 2.若此群组无聊天记录，直接获取聊天记录保存至数据库即可
     * 3.聊天记录的群成员列表单独一列存储
     */
    @Override
    public ResponseData addOrUpdateHistory(OutGroupHistoryMsgEntity entity) {
        // One timestamp string serves as createTime on insert or as updateTime on update.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 格式化时间
        String timeStr =format.format(new Date());
        JSONObject param = new JSONObject();
        param.put("GroupId", entity.getGroupId());
        // The newest 20 messages are fetched before the database is checked; only the insert
        // branch reads this page.
        param.put("ReqMsgNumber", 20);
        /* 2.若此群组无聊天聊记录，直接获取聊天记录保存至数据库即可*/
        //获取历史聊天记录
        JSONObject groupMsgHistory = this.getGroupMsgHistory(param);
        JSONArray rspMsgList = groupMsgHistory.getJSONArray("RspMsgList");

        //查看是否有该群组记录
        List<OutGroupHistoryMsgEntity> list = groupHistoryMsgMapper.selectList(Wrappers.<OutGroupHistoryMsgEntity>
                lambdaQuery().eq(OutGroupHistoryMsgEntity::getGroupId, entity.getGroupId()));
        // Runs for both branches, so the search columns are rebuilt from the current member list
        // on every call; groupMember must be present and parseable.
        montageStr(entity);
        if(list.size()==0){
            //首次拉取 去腾讯接口拉取聊天记录进行保存
            entity.setCreateTime(timeStr);
            // Tencent returns newest first, so element 0 carries the highest MsgSeq and becomes
            // lastMsgSeq. With lastSeq 0, pullingHistory keeps appending older pages until
            // sequence 1 is reached. This first insert stores the array newest-first; only the
            // update branch sorts.
            if(rspMsgList!=null&&!rspMsgList.isEmpty()){
                //聊天记录存在情况
                JSONObject rspMsg = rspMsgList.getJSONObject(0);
                Integer msgSeq = rspMsg.getInteger("MsgSeq");
                entity.setHistory(pullingHistory(rspMsgList, 0, entity.getGroupId()).toString());
                entity.setLastMsgSeq(msgSeq+"");
            }else{
                //聊天聊天不存在情况
                //lastMsgSeq,聊天不存在情况则直接存储0，聊天记录存空数组
                entity.setLastMsgSeq("0");
                entity.setHistory("[]");
            }
            groupHistoryMsgMapper.insert(entity);
        }else{
        /**
         * 1.若此群组有聊天记录，查询最新记录的序列号，然后对比最新记录的序列号进行高拉，再将返回的数据中筛选大于的部分，
         *    将筛选出来的数据与数据库中历史记录拼接重新排序保存至数据库
         * */
            //群组存在 获取历史聊天记录序列号
            OutGroupHistoryMsgEntity outGroupHistoryMsgEntity = list.get(0);
            String history = outGroupHistoryMsgEntity.getHistory();
            JSONArray jsonArray = JSONArray.parseArray(history);
            // lastMsgSeq is stored as text and parsed as an int. Passing null messages makes
            // pullingHistory fetch its own first page and drop everything at or below this
            // sequence.
            String lastMsgSeq = outGroupHistoryMsgEntity.getLastMsgSeq();
            /* 高拉：腾讯云的拉取消息是以请求的消息序列号为当前消息往前拉取，所以要每次用拉取到的消息序列号
             *   与自己数据库持有的消息序列号对比，来确定是否已经拉取到了能够所用拉取到的数据
             */
            JSONArray newMessages = pullingHistory(null, Integer.parseInt(lastMsgSeq), entity.getGroupId());
            // 没有新的聊天记录，直接返回
            if(newMessages.size()==0) return ResponseData.success();
            // New messages go after the stored ones, so deduplication keeps the stored copy of any
            // repeated MsgSeq.
            jsonArray.addAll(newMessages);
            // 拼接完成之后对MsgSeq字段进行去重
            jsonArray = deduplicateByMsgSeq(jsonArray).getJSONArray(0);
            // 最后拼接完成进行排序 排序字段MsgSeq
            jsonArray.sort((first, second) -> {
                // Ascending MsgSeq order puts the newest message last, which the lastMsgSeq
                // assignment below relies on.
                Integer seq1 = ((JSONObject) first).getInteger("MsgSeq");
                Integer seq2 = ((JSONObject) second).getInteger("MsgSeq");
                return seq1 - seq2; // 升序，如果要降序可以反过来相减
            });
            entity.setLastMsgSeq(jsonArray.getJSONObject(jsonArray.size()-1).getString("MsgSeq"));
            entity.setHistory(jsonArray.toString());
            entity.setUpdateTime(timeStr);
            //更新至数据库
            groupHistoryMsgMapper.update(entity, Wrappers.<OutGroupHistoryMsgEntity>lambdaUpdate()
                    .eq(OutGroupHistoryMsgEntity::getGroupId, entity.getGroupId()));
        }
        return ResponseData.success();
    }
    /**
     * Keeps the first object for each MsgSeq, compared as text, and drops non-object entries,
     * entries without MsgSeq and objects carrying a $ref key. The result is nested: a one-element
     * array whose only element is the filtered list, which is why addOrUpdateHistory takes
     * getJSONArray(0). Null or empty input returns a flat empty array instead.
     */
    public JSONArray deduplicateByMsgSeq(JSONArray originalArray) {
        // 创建一个新的列表来存储去重后的 JSONObject
        List<JSONObject> resultList = new ArrayList<>();
        // 创建一个集合来跟踪已经出现过的 MsgSeq
        Set<String> msgSeqSet = new HashSet<>();

        if (originalArray == null || originalArray.isEmpty()) {
            return new JSONArray(); // 返回空的 JSONArray
        }

        for (Object obj : originalArray) {
            // 确保对象是 JSONObject 类型
            if (!(obj instanceof JSONObject)) {
                continue; // 跳过无效对象
            }
            JSONObject jsonObject = (JSONObject) obj; // 强制转换为 JSONObject

            Object msgSeqObj = jsonObject.get("MsgSeq"); // 获取 MsgSeq
            if (msgSeqObj == null) {
                continue; // 如果 MsgSeq 不存在，跳过该条数据
            }

            String msgSeq = msgSeqObj.toString(); // 确保将 MsgSeq 转换为字符串

            // 检查 MsgSeq 是否已经存在于集合中，或者是一个引用（检查 $ref）
            if (!msgSeqSet.contains(msgSeq) && !jsonObject.containsKey("$ref")) {
                // 将 MsgSeq 添加到集合中并添加到结果列表
                System.out.println("Adding MsgSeq: " + msgSeq);
                resultList.add(jsonObject);
                msgSeqSet.add(msgSeq);
            } else {
                System.out.println("Skipping duplicate MsgSeq: " + msgSeq);
            }
        }
        // 返回去重后的结果，使用 Collections.singletonList
        return new JSONArray(Collections.singletonList(resultList)); // 返回嵌套的 JSONArray
    }
    /**
     * Builds dash-delimited strings from the member JSON: users with ids 1 and 2 give userIds
     * "-1-2-". Blank values are skipped, and an empty list leaves just "-". The leading and
     * trailing dashes let queryByGroupId match whole entries with LIKE. Both the user and patient
     * arrays must exist.
     */
    private void montageStr(OutGroupHistoryMsgEntity entity) {
        String groupMember = entity.getGroupMember();
        String userIds="-";
        String userNames="-";
        String patientIds="-";
        String patientNames="-";
        String patientCardNos="-";
        // Each backslash-quote pair becomes a plain quote, so a member string sent with escaped
        // quotes parses as JSON.
        groupMember = groupMember.replaceAll("\\\\\"", "\"");
        JSONObject memberJson = JSONObject.parseObject(groupMember);
        JSONArray userArr = memberJson.getJSONArray("user");
        for (int i = 0; i < userArr.size(); i++) {
            JSONObject user = userArr.getJSONObject(i);
            String userId = user.getString("userId");
            String userName = user.getString("userName");
            if(StringUtils.isNotBlank(userId)){
                userIds+=userId+"-";
            }
            if(StringUtils.isNotBlank(userName)){
                userNames+=userName+"-";
            }
        }
        JSONArray patientArr = memberJson.getJSONArray("patient");
        for (int i = 0; i < patientArr.size(); i++) {
            JSONObject patient = patientArr.getJSONObject(i);
            String patientId = patient.getString("patientId");
            String patientName = patient.getString("patientName");
            String cardNo = patient.getString("cardNo");
            if(StringUtils.isNotBlank(patientId)){
                patientIds+=patientId+"-";
            }
            if(StringUtils.isNotBlank(patientName)){
                patientNames+=patientName+"-";
            }
            if(StringUtils.isNotBlank(cardNo)){
                patientCardNos+=cardNo+"-";
            }
        }
        entity.setUserIds(userIds);
        entity.setUserNames(userNames);
        entity.setPatientIds(patientIds);
        entity.setPatientNames(patientNames);
        entity.setPatientCardNos(patientCardNos);
    }

    /**
    * @Description 递归拉取聊天记录
     *  1.拉取20条记录，将当前最大消息Seq，然后比对服务器上最小的Seq是否大于或者等于数据库的已拉取Seq
     *  2.如果大于则递归调用拉取
    * @Param
    * @return
    **/
    private JSONArray pullingHistory(JSONArray messages,Integer lastSeq,String groupId){
        // messages is both accumulator and result: pages are appended to it in place, so the
        // recursive call's return value is not needed. Example with lastSeq 100: a first page of
        // 130..111 is kept whole and the next request starts at 110. It returns 110..91, of which
        // 110..101 are appended. Its oldest seq, 91, is not above 101, so paging stops with
        // 130..101.
        JSONObject param = new JSONObject();
        param.put("GroupId", groupId);
        param.put("ReqMsgNumber", 20);
        if(messages==null){
        //代表第一次调用
        // 1.拉取20条记录，将当前最大消息Seq，然后比对服务器上最小的Seq是否大于数据库的已拉取Seq
            messages = this.getGroupMsgHistory(param).getJSONArray("RspMsgList");
            if(messages==null){ return new JSONArray();}
            //先将小于数据库最新的记录去掉
            for (int i=0;i<messages.size();i++){
                JSONObject json = messages.getJSONObject(i);
                Integer msgSeq = json.getInteger("MsgSeq");
                if(msgSeq<=lastSeq){
                    messages.remove(i);
                    i--;
                }
            }
            // If the newest page holds nothing past lastSeq, there is nothing newer to fetch.
            if(messages.size()==0){ return messages;}
        }
        // 下一页从已拉到的最旧一条的前一条开始（腾讯云按序列号从新到旧返回）
        JSONObject jsonObject = messages.getJSONObject(messages.size()-1);
        int msgSeq = jsonObject.getInteger("MsgSeq")-1;
        param.put("ReqMsgSeq", msgSeq);
        JSONObject groupMsgHistory = this.getGroupMsgHistory(param);
        JSONArray rspMsgList = groupMsgHistory.getJSONArray("RspMsgList");
        if(rspMsgList.isEmpty()){ return messages;}
        //筛选出比数据库最新记录大的消息末尾添加至messages
        for(int i=0;i<rspMsgList.size();i++){
            JSONObject json = rspMsgList.getJSONObject(i);
            msgSeq = json.getInteger("MsgSeq");
            if(lastSeq<msgSeq){
                messages.add(json);
            }
        }
        // The page's last element is its oldest message. While that is above lastSeq+1, the
        // message just after lastSeq may still be unfetched, so another page is requested from
        // before it.
        Integer minSeq = rspMsgList.getJSONObject(rspMsgList.size() - 1).getInteger("MsgSeq");
        //如果比消息数据库最新的消息序列还大，代表可能还有数据没有取到，进行高拉
        if(minSeq > lastSeq+1){
           pullingHistory(messages,lastSeq,groupId);
        }
        return messages;
    }
}
