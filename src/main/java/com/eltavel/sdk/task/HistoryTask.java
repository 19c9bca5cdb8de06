/*
 * Once a day, a scheduled job reads every stored group-history row from the mysql3 data source and
 * fetches the messages newer than each row's saved LastMsgSeq through the IM service. It then
 * writes the merged history back to the row. pullingHistory pages backwards from the newest
 * message until it reaches the saved sequence, filling one shared list that it returns. The job
 * appends that list to the stored history, deduplicates by MsgSeq, sorts ascending and stores the
 * highest MsgSeq as the new LastMsgSeq. Rows whose fetch yields nothing are not written.
 */
package com.eltavel.sdk.task;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.OutGroupHistoryMsgEntity;
import com.eltavel.sdk.mapper.OutGroupHistoryMsgMapper;
import com.eltavel.sdk.service.IMGenerateService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class HistoryTask {

    private static final Logger log = LoggerFactory.getLogger(HistoryTask.class);

    @Autowired
    private IMGenerateService imGenerateService;

    @Autowired
    private OutGroupHistoryMsgMapper groupHistoryMsgMapper;


    @Scheduled(cron = "0 30 2 * * ?") // 每天凌晨2点30执行定时任务
    @DS("mysql3")
    public void pullingHistoryTask() {
        // One timestamp is taken before the loop, so every row updated in a run gets the same
        // UpdateTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = format.format(new Date());

        // 查询所有的群组信息
        List<OutGroupHistoryMsgEntity> outGroupHistoryMsgEntities = groupHistoryMsgMapper.selectList(Wrappers.lambdaQuery());
        log.info("开始拉取群组消息，拉取时间========{}，拉取群组个数========={}", timeStr, outGroupHistoryMsgEntities.size());

        // 遍历群组信息并拉取消息
        for (OutGroupHistoryMsgEntity outGroupHistoryMsgEntity : outGroupHistoryMsgEntities) {
            String history = outGroupHistoryMsgEntity.getHistory();
            // History is kept as a JSON array string, and new messages are appended to the parsed
            // array.
            JSONArray jsonArray = JSONArray.parseArray(history);
            // LastMsgSeq is stored as a string; Integer.parseInt throws NumberFormatException on a
            // non-numeric value, and that exception leaves the job.
            String lastMsgSeq = outGroupHistoryMsgEntity.getLastMsgSeq();
            // 拉取新消息
            JSONArray newMessages = pullingHistory(null, Integer.parseInt(lastMsgSeq), outGroupHistoryMsgEntity.getGroupId());
            // With no new messages there is nothing to write, so the row keeps its old history and
            // UpdateTime.
            if (newMessages.size() == 0) {
                continue;
            }
            jsonArray.addAll(newMessages);
            // Element 0 of the wrapper holds the deduplicated messages; stored entries precede the
            // new ones, so a stored message wins over a refetched copy with the same MsgSeq.
            jsonArray = deduplicateByMsgSeq(jsonArray).getJSONArray(0);

            // 按MsgSeq升序排序
            jsonArray.sort((a, b) ->
                    ((JSONObject) a).getInteger("MsgSeq") - ((JSONObject) b).getInteger("MsgSeq")
            );

            // 更新本地数据库
            outGroupHistoryMsgEntity.setLastMsgSeq(jsonArray.getJSONObject(jsonArray.size() - 1).getString("MsgSeq"));
            // After the ascending sort the last element holds the highest MsgSeq, which was saved
            // as LastMsgSeq just above, so the next run keeps only messages above it.
            outGroupHistoryMsgEntity.setHistory(jsonArray.toString());
            outGroupHistoryMsgEntity.setUpdateTime(timeStr);
            // The update matches on GroupId, not on a primary key, so every row with this GroupId
            // receives the same history.
            groupHistoryMsgMapper.update(outGroupHistoryMsgEntity, Wrappers.<OutGroupHistoryMsgEntity>lambdaUpdate().eq(OutGroupHistoryMsgEntity::getGroupId, outGroupHistoryMsgEntity.getGroupId()));
        }
        log.info("拉取结束！");
    }


    /**
     * 根据MsgSeq去重
     * @param originalArray 原始JSONArray
     * @return 去重后的JSONArray
     */
    public JSONArray deduplicateByMsgSeq(JSONArray originalArray) {
        List<JSONObject> resultList = new ArrayList<>();
        // MsgSeq values are compared as strings from toString, so a numeric 5 and a string "5"
        // count as the same sequence.
        Set<String> msgSeqSet = new HashSet<>();

        // 空值校验
        if (originalArray == null || originalArray.isEmpty()) {
            // Returns a plain empty array here, not the one-element wrapper built at the end.
            return new JSONArray();
        }

        // 遍历原始数组，保留不重复MsgSeq的数据
        for (Object obj : originalArray) {
            // Entries that are not JSON objects are dropped from the result.
            if (!(obj instanceof JSONObject)) {
                continue;
            }

            JSONObject jsonObject = (JSONObject) obj;
            Object msgSeqObj = jsonObject.get("MsgSeq");

            // 处理MsgSeq为空的情况
            if (msgSeqObj == null) {
                // Entries without a MsgSeq are dropped as well.
                continue;
            }

            String msgSeq = msgSeqObj.toString();
            // 去重判断
            if (msgSeqSet.contains(msgSeq) || jsonObject.containsKey("$ref")) {
                // Reached for a repeated MsgSeq, or for an entry carrying fastjson's $ref
                // reference key, which is dropped even when its MsgSeq is new; the first
                // occurrence of each MsgSeq is the one kept.
                System.out.println("Skipping duplicate MsgSeq: " + msgSeq);
                continue;
            }

            System.out.println("Adding MsgSeq: " + msgSeq);
            resultList.add(jsonObject);
            // Recorded only after the entry is added, so any later copy of this MsgSeq is skipped.
            msgSeqSet.add(msgSeq);
        }

        // 返回结果（注意：结果包装为List<List<JSONObject>>的JSONArray）
        return new JSONArray(Collections.singletonList(resultList));
    }


    /**
     * 拉取新消息
     *
     * @param messages 已拉取的消息，首次调用传null
     * @param lastSeq 本地已保存的最后一条消息序号
     * @param groupId 群组ID
     * @return 新消息列表
     */
    private JSONArray pullingHistory(JSONArray messages, Integer lastSeq, String groupId) {
        // The same param object is reused for the page request below, which adds ReqMsgSeq to it.
        JSONObject param = new JSONObject();
        param.put("GroupId", groupId);
        // Each request asks for up to 20 messages.
        param.put("ReqMsgNumber", 20);

        // Only the first call, with messages null, fetches the newest page without ReqMsgSeq;
        // recursive calls pass the growing list and go straight to paging.
        if (messages == null) {
            messages = imGenerateService.getGroupMsgHistory(param).getJSONArray("RspMsgList");
            // 群组还没有消息
            if (messages == null) {
                return new JSONArray();
            }

            // 过滤已经存在的消息
            for (int i = 0; i < messages.size(); i++) {
                Integer msgSeq = messages.getJSONObject(i).getInteger("MsgSeq");
                if (msgSeq <= lastSeq) {
                    // Removing at i shifts later entries left, so i is decremented to recheck the
                    // same index. Example: lastSeq 100 and a page 105 down to 86 keeps 105 to 101.
                    messages.remove(i);
                    i--;
                }
            }

            // 没有新的消息
            if (messages.size() == 0) {
                // Every message on the newest page is already stored, so no older page is
                // requested.
                return messages;
            }
        }

        // 拉取下一页
        JSONObject jsonObject = messages.getJSONObject(messages.size() - 1);
        // The pages come newest first, so the next page starts one below the oldest message
        // fetched so far, e.g. 101 gives ReqMsgSeq 100. Only messages newer than lastSeq are
        // appended.
        int msgSeq = jsonObject.getInteger("MsgSeq") - 1;
        param.put("ReqMsgSeq", msgSeq);
        // Example: kept messages 105 to 101 with lastSeq 100 request from 100; that page adds
        // nothing, and its minSeq stops the paging.
        JSONObject groupMsgHistory = imGenerateService.getGroupMsgHistory(param);
        JSONArray rspMsgList = groupMsgHistory.getJSONArray("RspMsgList");
        // 没有更早的消息
        if (rspMsgList.isEmpty()) {
            return messages;
        }
        for (int i = 0; i < rspMsgList.size(); i++) {
            JSONObject json = rspMsgList.getJSONObject(i);
            msgSeq = json.getInteger("MsgSeq");
            // Only messages above lastSeq are appended; repeats are not checked here and are
            // removed later by deduplicateByMsgSeq in the job.
            if (lastSeq < msgSeq) {
                messages.add(json);
            }
        }

        // The last element of the page is its lowest MsgSeq.
        Integer minSeq = rspMsgList.getJSONObject(rspMsgList.size() - 1).getInteger("MsgSeq");

        // 还有新消息
        if (minSeq > lastSeq + 1) {
            // Example: lastSeq 100 and minSeq 102 leave 101 unfetched, so another page is
            // requested; minSeq 101 stops. The recursive call fills the same list, so its result is
            // not needed.
            pullingHistory(messages, lastSeq, groupId);
        }

        // Returns the list given or fetched on the first call, now holding the messages above
        // lastSeq in descending MsgSeq order.
        return messages;
    }
}
