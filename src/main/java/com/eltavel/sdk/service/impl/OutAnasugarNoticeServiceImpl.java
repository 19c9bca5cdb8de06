/*
 * Validates and stores a reminder notice. The type, phone and openId must all be non-blank. The
 * record is given a formatted creation time and tenant 1, inserted through the mapper, and
 * reported as successful only if exactly one row was written.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.eltavel.sdk.entity.anasugar.OutAnasugarNoticeEntity;
import com.eltavel.sdk.mapper.OutAnasugarNoticeMapper;
import com.eltavel.sdk.service.OutAnasugarNoticeService;
import com.eltavel.sdk.util.ResponseData;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description : 提醒服务层实现类
 */
@Service
public class OutAnasugarNoticeServiceImpl implements OutAnasugarNoticeService {

    @Resource
    private OutAnasugarNoticeMapper anasugarNoticeMapper;

    @Override
    public ResponseData saveNotice(OutAnasugarNoticeEntity param) {
        String type = param.getType();
        String tel = param.getTel();
        String openId = param.getOpenId();
        // isBlank rejects null, empty and whitespace-only values. The checks run in order, so only
        // the first missing field is reported.
        if (StringUtils.isBlank(type)) {
            return ResponseData.error("推送类型为空！");
        }
        if (StringUtils.isBlank(tel)) {
            return ResponseData.error("用户号码为空！");
        }
        if (StringUtils.isBlank(openId)) {
            return ResponseData.error("openId为空！");
        }

        // The formatter is created on each call and is not shared. The time is stored as a
        // "yyyy-MM-dd HH:mm:ss" string in the JVM's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        param.setCreateTime(format.format(new Date()));
        // The tenant is fixed to 1, overwriting any value the caller supplied.
        param.setTenantId(1);
        int insert = anasugarNoticeMapper.insert(param);
        // Any row count other than 1 counts as a failure, whether 0 or more than one.
        if (insert != 1) {
            return ResponseData.error("新增失败！");
        }
        return ResponseData.success().save();
    }
}
