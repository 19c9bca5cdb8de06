/*
 * MyBatis-Plus CRUD mapper for call number entities, plus one custom query that filters by an
 * entity and returns CallNumberVo rows.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.request.CallNumberEntity;
import com.eltavel.sdk.entity.respones.CallNumberVo;

import java.util.List;

public interface CallNumberMapper extends BaseMapper<CallNumberEntity> {
        List<CallNumberVo> callNumber(CallNumberEntity callNumberEntity);
}
