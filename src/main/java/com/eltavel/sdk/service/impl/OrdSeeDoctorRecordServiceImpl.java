/*
 * Selects OrdSeeDoctorRecordEntity rows matching the given entity and forwards them in one call to
 * the outpatient service's timing insert endpoint.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.mapper.OrdSeeDoctorRecordMapper;
import com.eltavel.sdk.service.OrdSeeDoctorRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrdSeeDoctorRecordServiceImpl extends ServiceImpl<OrdSeeDoctorRecordMapper, OrdSeeDoctorRecordEntity> implements OrdSeeDoctorRecordService {

    /**
     * ServiceImpl also provides a mapper of this type as baseMapper; this class reads through the
     * injected field.
     */
    @Resource
    private OrdSeeDoctorRecordMapper ordSeeDoctorRecordMapper;

    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @Override
    public void timingInsertRecord(OrdSeeDoctorRecordEntity entity) {
        // The given entity acts as the filter for the condition query.
        List<OrdSeeDoctorRecordEntity> list = ordSeeDoctorRecordMapper.selectListByConditions(entity);
        // The reply is not inspected, so the method returns normally whatever ResponseData comes
        // back; an empty selection is still posted as an empty list.
        outpatientServiceFeign.timingInsertRecord(list);
    }
}
