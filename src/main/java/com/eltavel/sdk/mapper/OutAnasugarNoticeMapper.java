/*
 * Generic MyBatis-Plus CRUD mapper for anasugar notice entities, registered through @Mapper.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.anasugar.OutAnasugarNoticeEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OutAnasugarNoticeMapper extends BaseMapper<OutAnasugarNoticeEntity> {
}
