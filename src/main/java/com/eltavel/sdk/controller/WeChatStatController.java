/*
 * Returns WeChat statistics for the caller's tenant, read from the mysql3 data source, as a list
 * inside ResponseData.
 */
package com.eltavel.sdk.controller;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.request.weChatStat.WeChatStatDto;
import com.eltavel.sdk.entity.respones.weChatStat.WeChatStatVo;
import com.eltavel.sdk.service.WeChatStatService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * 微信统计
 */
@RestController
@RequestMapping("/wechat/stat")
public class WeChatStatController{

    @Autowired
    private WeChatStatService weChatStatService;

    @Autowired
    private CommonRequest commonRequest;

    @RequestMapping(value = "/select")
    @DS("mysql3")
    public ResponseData weChatStat(@RequestBody WeChatStatDto dto) {
        // Any tenantId sent in the body is overwritten with the one CommonRequest resolves for the
        // current request. The body's value therefore never selects the tenant whose figures are
        // read.
        dto.setTenantId(commonRequest.getTenant());
        List<WeChatStatVo> list=weChatStatService.weChatStat(dto);
        return ResponseData.success(list);
    }

}
