/*
 * MyBatis-Plus mapper for TestEntity that adds getList, a query filtered by a TestEntity, which
 * TestServiceImpl calls.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.TestEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface TestMapper extends BaseMapper<TestEntity> {
    List<TestEntity> getList(TestEntity entity);
}
