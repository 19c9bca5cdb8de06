/*
 * Endpoints around IM messaging: generating a UserSig, listing a patient's sessions and reading
 * one session's history, fetching a group's history from Tencent Cloud, and reading or saving
 * group history locally on datasource "mysql3". All work is delegated to IMGenerateService.
 */
package com.eltavel.sdk.controller;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.eltavel.sdk.entity.OutGroupHistoryMsgEntity;
import com.eltavel.sdk.entity.im.IMGenerateDto;
import com.eltavel.sdk.entity.im.IMSessionHistoryPatientVo;
import com.eltavel.sdk.service.IMGenerateService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 腾讯云服务.
 */
@RestController
@RequestMapping("/imGenerate")
public class IMGenerateController {

    @Autowired
    private IMGenerateService imGenerateService;

    @PostMapping("/generateUserId")
    @ApiOperation("IM生成UserSig")
    public ResponseData generateUserId(@RequestBody @Valid IMGenerateDto dto) {
        return ResponseData.success(imGenerateService.generateUserId(dto));
    }

    @GetMapping("/getSessionList")
    @ApiOperation("获取患者对话列表")
    public ResponseData<List<IMSessionHistoryPatientVo>> getSessionList(String cardNo) throws IOException {
        return imGenerateService.getSessionList(cardNo);
    }

    @GetMapping("/getMsgHistory")
    @ApiOperation("获取患者对话详情")
    public ResponseData getMsgHistory(Integer id) throws IOException {
        return imGenerateService.getMsgHistory(id);
    }

    @PostMapping("/getGroupMsgHistory")
    @ApiOperation("腾讯云获取群组对话详情")
    public ResponseData getGroupMsgHistory(@RequestBody JSONObject jsonObject) throws IOException {
        // ReqMsgNumber is forced to 20, replacing any count the client sent.
        jsonObject.put("ReqMsgNumber",20);
        String groupId = jsonObject.getString("GroupId");
        // Accepts the group id under either "GroupId" or "groupId". If the first is blank, as in
        // {"groupId":"g1"}, GroupId becomes "g1"; if both are missing, it is set to null.
        if(StringUtils.isBlank(groupId)){
            jsonObject.put("GroupId",jsonObject.getString("groupId"));
        }
        return ResponseData.success(imGenerateService.getGroupMsgHistory(jsonObject));
    }

    @PostMapping("/queryByGroupId")
    @ApiOperation("本地获取群组对话详情")
    @DS("mysql3")
    public ResponseData<OutGroupHistoryMsgEntity> queryByGroupId(@RequestBody OutGroupHistoryMsgEntity param) {
        return ResponseData.success(imGenerateService.queryByGroupId(param));
    }

    @PostMapping("/addOrUpdateHistory")
    @ApiOperation("新增更新对话消息")
    @DS("mysql3")
    public ResponseData addOrUpdateHistory(@RequestBody OutGroupHistoryMsgEntity entity) {
        return ResponseData.success(imGenerateService.addOrUpdateHistory(entity));
    }
}
