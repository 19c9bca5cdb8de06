/*
 * Changes the approver on an outpatient record draft through the mapper's changeApproval update
 * and turns the affected-row count into a response.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.OutPatientRecordTempEntity;
import com.eltavel.sdk.mapper.OutPatientRecordTempMapper;
import com.eltavel.sdk.service.OutPatientRecordTempService;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * @Description 门诊病历草稿  接口实现
 **/
@Repository
public class OutPatientRecordTempServiceImpl extends ServiceImpl<OutPatientRecordTempMapper, OutPatientRecordTempEntity> implements OutPatientRecordTempService {

    @Autowired
    private OutPatientRecordTempMapper outPatientRecordTempMapper;

    @Override
    public ResponseData changeApproval(OutPatientRecordTempEntity entity) {
        // An update count of 0 means that no draft matched; that case is returned as an error
        // response instead of a success.
        Integer updated=outPatientRecordTempMapper.changeApproval(entity);
        if (updated==0){
            return ResponseData.error("更改审核人失败");
        }
        return ResponseData.success();
    }
}
