/*
 * Serves getElScreen by passing straight through to OutPrescriptionRecordMapper, with no filtering
 * or paging.
 */
package com.eltavel.sdk.service.impl;

import com.eltavel.sdk.entity.OutPrescriptionRecordEntity;
import com.eltavel.sdk.mapper.OutPrescriptionRecordMapper;
import com.eltavel.sdk.service.OutPrescriptionRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OutPrescriptionRecordServiceImpl implements OutPrescriptionRecordService {

    @Resource
    private OutPrescriptionRecordMapper outPrescriptionRecordMapper;

    @Override
    public List<OutPrescriptionRecordEntity> getElScreen() {
        return outPrescriptionRecordMapper.getElScreen();
    }
}
