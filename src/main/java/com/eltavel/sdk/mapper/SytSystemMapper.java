/*
 * Plain MyBatis mapper, not a BaseMapper, that returns result rows as fastjson JSONObjects, with
 * the query DTO bound as dto.
 */
package com.eltavel.sdk.mapper;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.syt.SytDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SytSystemMapper {

    //根据时间段查询单据编码
    List<JSONObject> queryDateRangeBillCode(@Param("dto") SytDto dto);

}
