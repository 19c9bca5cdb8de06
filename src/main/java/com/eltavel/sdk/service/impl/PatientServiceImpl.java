/*
 * Creates or updates one patient per tenant and ID-card number, and passes detail queries straight
 * to the mapper. Saving validates the input, looks for an existing row and then either inserts a
 * new row or overwrites the stored one, all inside one transaction. Only new rows get a generated
 * medical record number and pinyin name initials.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.service.PatientService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.StringPinYinUtil;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 患者主表 服务实现类
 * </p>
 *
 */
@Service
public class PatientServiceImpl extends ServiceImpl<PatientMapper, PatientEntity> implements PatientService {

    private Logger logger = LoggerFactory.getLogger(PatientServiceImpl.class);

    @Resource
    private PatientMapper patientMapper;

    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void insert(PatientEntity patient) {
        if (patient == null) {
            ExceptionUtils.createException(logger,true,"500","必要参数缺失");
        }

        if (StrUtil.isEmpty(patient.getCardNo())){
            ExceptionUtils.createException(logger,true,"500","证件号码不可为空");
        }
        if (patient.getTenantId()==null){
            ExceptionUtils.createException(logger,true,"500","租户ID不可为空");
        }

        // The tenant condition always applies here, because a null tenant was rejected above; if
        // more than one row has the same tenant and card number, selectOne fails instead of
        // picking one.
        PatientEntity dbPatient = patientMapper.selectOne(Wrappers.lambdaQuery(PatientEntity.class)
                .eq(patient.getTenantId()!=null,PatientEntity::getTenantId,patient.getTenantId())
                .eq(PatientEntity::getCardNo,patient.getCardNo()));

        if (dbPatient==null){
            String maxNo = patientMapper.queryMaxMedicalNo(patient.getTenantId());
            Integer endNo;
            if (StrUtil.isEmpty(maxNo)){
                endNo =0;
            }else {
                endNo=Integer.parseInt(maxNo);
            }
            //病历号码
            String currentDate = DateUtils.getCurrentDate("yyMMdd");
            // Example: tenant 3 and a stored maximum of "42" give 3 + 1000000 + 42 = 1000045, so
            // the record number is the yyMMdd date followed by 1000045. An empty maximum counts as
            // 0, and a maximum outside the int range makes parseInt throw.
            Integer suffix=patient.getTenantId()+1000000+endNo;
            patient.setMedicalRecordNo(currentDate+suffix);
            patient.setNamePinyin(StringPinYinUtil.toFirstChar(patient.getName()));
            patientMapper.insert(patient);
        }else {
            // The id is set on the input first so that the property copy keeps the stored row's
            // id; every other property, nulls included, is taken from the input and overwrites the
            // stored value.
            patient.setId(dbPatient.getId());
            BeanUtils.copyProperties(patient,dbPatient);
            patientMapper.updateById(dbPatient);
        }
    }

    @Override
    public List<PatientEntity> queryPatientDetail(PatientEntity patient) {
        return this.patientMapper.queryPatientDetail(patient);
    }
}
