/*
 * MyBatis mapper for self-service lookups. It filters departments by a DeptInfo example and items
 * by an ItemInfo example, returning each match as a list.
 */
package com.eltavel.sdk.mapper.selfHelp;

import com.eltavel.sdk.entity.selfHelp.DeptInfo;
import com.eltavel.sdk.entity.selfHelp.ItemInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DeptMapper {

    /**
     * 获取科室信息
     *
     * @return
     */
    List<DeptInfo> getDeptInfo(DeptInfo dept);

    /**
     * Non-null fields of the passed ItemInfo serve as the filter values inside the mapped
     * statement.
     */
    List<ItemInfo> drugList(ItemInfo item);
}
