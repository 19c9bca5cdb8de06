/*
 * Fetches call-number information by passing the request entity straight to the mapper and
 * returning its rows unchanged.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.request.CallNumberEntity;
import com.eltavel.sdk.entity.respones.CallNumberVo;
import com.eltavel.sdk.mapper.CallNumberMapper;
import com.eltavel.sdk.service.CallNumberService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 叫号信息查询
 */
@Service
public class CallNumberServiceImpl implements CallNumberService {

    @Resource
    private CallNumberMapper callNumberMapper;

    /**
     * No filtering, paging or null handling is added here; the mapper alone decides the result.
     */
    @Override
    public List<CallNumberVo> callNumber(CallNumberEntity entity) {

        return callNumberMapper.callNumber(entity);
    }
}
