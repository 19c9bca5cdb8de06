/*
 * Drug mapper whose select takes a drug id and tenant id without @Param, so the SQL must use
 * MyBatis positional names such as param1 and param2.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.request.SysDrugEntity;

public interface SysDrugMapper extends BaseMapper<SysDrugEntity> {

    SysDrugEntity select(String drugId, Integer tenantId);
}
