/*
 * Looks up one drug number relation for a thirdCode and a tenant id, bound under those names; it
 * returns null when no row matches.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.drug.SysDrugNumberRelationEntity;

import org.apache.ibatis.annotations.Param;

public interface SysDrugNumberRelationMapper extends BaseMapper<SysDrugNumberRelationEntity> {
    SysDrugNumberRelationEntity selectRelation(@Param("thirdCode") String thirdCode, @Param("tenantId")Integer tenantId);
}
