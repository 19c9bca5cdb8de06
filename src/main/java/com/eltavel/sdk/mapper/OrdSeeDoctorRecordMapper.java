/*
 * MyBatis-Plus mapper for OrdSeeDoctorRecordEntity that inherits BaseMapper's generic CRUD and
 * adds one condition query.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * The condition query binds its argument under the name entity, so its SQL reaches the filter's
 * fields through that prefix.
 */
@Mapper
public interface OrdSeeDoctorRecordMapper extends BaseMapper<OrdSeeDoctorRecordEntity> {

    /**
     * 根据查询条件获取
     * @param entity
     * @return
     */
    List<OrdSeeDoctorRecordEntity> selectListByConditions(@Param("entity") OrdSeeDoctorRecordEntity entity);
}
