/*
 * CRUD mapper for blood sugar result detail rows; it takes every operation from MyBatis-Plus
 * BaseMapper and adds no statements.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultDetailEntity;

import org.springframework.stereotype.Repository;

@Repository
public interface OutBloodSugarResultDetailMapper extends BaseMapper<OutBloodSugarResultDetailEntity> {
}
