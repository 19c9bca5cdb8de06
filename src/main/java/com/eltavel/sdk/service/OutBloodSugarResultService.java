/*
 * MyBatis-Plus service over blood sugar result entities. It adds a patient result query that
 * returns view objects, and two void operations, delete and get, that read their inputs from an
 * untyped String-to-Object parameter map.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultEntity;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultVo;
import com.eltavel.sdk.entity.request.PatientResultDto;

import java.util.List;
import java.util.Map;

public interface OutBloodSugarResultService extends IService<OutBloodSugarResultEntity> {
    List<OutBloodSugarResultVo> selectPatientResult(PatientResultDto patientResultDto);

    void deleteBloodSugarResult(Map<String, Object> params);

    void getBloodSugarResult(Map<String, Object> params);

}
