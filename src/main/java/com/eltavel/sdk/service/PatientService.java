package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.patient.PatientEntity;

import java.util.List;

/**
 * <p>
 * 患者信息表 服务类
 * </p>
 *
 */
public interface PatientService extends IService<PatientEntity> {

    /**
     * 保存
     */
    public void insert(PatientEntity entity);

    /**
     * 查询患者详情
     *
     * @param entity
     * @return
     */
    public List<PatientEntity> queryPatientDetail(PatientEntity entity);


}
