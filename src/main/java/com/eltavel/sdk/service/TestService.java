/*
 * Extends MyBatis-Plus IService for TestEntity with getList, a filtered query passed straight to
 * the mapper.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.TestEntity;

import java.util.List;

public interface TestService extends IService<TestEntity> {
    List<TestEntity> getList(TestEntity entity);
}
