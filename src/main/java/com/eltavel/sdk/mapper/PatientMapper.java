/*
 * Patient mapper with a per-tenant query for the highest medical record number, returned as a
 * string, and a detail query that filters by a patient entity.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.patient.PatientEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* <p>
    * 门诊患者详情表 Mapper 接口
    * </p>
*
*/
public interface PatientMapper extends BaseMapper<PatientEntity> {

    String queryMaxMedicalNo(@Param("tenantId")Integer tenantId);

    List<PatientEntity> queryPatientDetail(PatientEntity patientEntity);
}
