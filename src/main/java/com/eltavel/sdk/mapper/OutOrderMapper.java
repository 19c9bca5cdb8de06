/*
 * Generic MyBatis-Plus CRUD mapper for OutOrder rows, with no statements of its own.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutOrder;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OutOrderMapper extends BaseMapper<OutOrder> {
}
