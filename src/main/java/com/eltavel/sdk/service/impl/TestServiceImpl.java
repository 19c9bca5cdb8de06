/*
 * Implements TestService on MyBatis-Plus ServiceImpl, whose generic methods run through
 * TestMapper.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.TestEntity;
import com.eltavel.sdk.mapper.TestMapper;
import com.eltavel.sdk.service.TestService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class TestServiceImpl extends ServiceImpl<TestMapper, TestEntity> implements TestService {
    @Override
    public List<TestEntity> getList(TestEntity entity) {
        // baseMapper is the TestMapper that ServiceImpl injects, so no separate mapper field is
        // needed.
        return baseMapper.getList(entity);
    }
}
