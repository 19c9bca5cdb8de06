/*
 * Mapper for received patient rows, with a per-tenant query for the highest medical record number
 * returned as a string.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.tisane.ReceivePatientDto;

import org.apache.ibatis.annotations.Param;

public interface ReceivePatientMapper extends BaseMapper<ReceivePatientDto> {
    String queryMaxMedicalNo(@Param("tenantId")Integer tenantId);
}
