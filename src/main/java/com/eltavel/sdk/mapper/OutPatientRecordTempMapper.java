/*
 * MyBatis-Plus mapper for temporary patient record entities, plus changeApproval, which takes the
 * entity as its parameter and returns a count.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutPatientRecordTempEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OutPatientRecordTempMapper extends BaseMapper<OutPatientRecordTempEntity> {

    Integer changeApproval(OutPatientRecordTempEntity outPatientRecordTempEntity);
}
