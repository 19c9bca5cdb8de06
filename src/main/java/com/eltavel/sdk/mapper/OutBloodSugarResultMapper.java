/*
 * MyBatis-Plus mapper for blood sugar result entities, adding one query that returns
 * OutBloodSugarResultVo view objects for a patient id bound as patientId, for callers that need
 * that shape rather than the entity.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultEntity;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutBloodSugarResultMapper extends BaseMapper<OutBloodSugarResultEntity> {

    /**
     * 根据患者ID查询血糖结果
     *
     * @param patientId 患者ID
     * @return List<OutBloodSugarResultVo>
     */
    List<OutBloodSugarResultVo> selectPatientResult(@Param("patientId") Integer patientId);
}
