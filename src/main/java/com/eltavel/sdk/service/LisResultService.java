/*
 * MyBatis-Plus service over LisResultEntity that inherits IService CRUD and adds a list query
 * filtered by QueryLisResultDto.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.lisResult.LisResultEntity;
import com.eltavel.sdk.entity.lisResult.QueryLisResultDto;

import java.util.List;

public interface LisResultService extends IService<LisResultEntity> {
    List<LisResultEntity> getLisResultList(QueryLisResultDto queryLisResultDto);
}
