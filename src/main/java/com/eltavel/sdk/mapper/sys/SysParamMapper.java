/*
 * Mapper for system parameters. It offers inherited MyBatis-Plus CRUD, custom save, select, update
 * and array-based delete, and two per-tenant lookups by parameter name.
 */
package com.eltavel.sdk.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.SysParamEntity;
import com.eltavel.sdk.model.outpatient.SysParamVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysParamMapper extends BaseMapper<SysParamEntity> {

    /**
     * 新增系统参数
     * @param param
     * @return
     */
    int sysParamSave(SysParamEntity param);

    /**
     * 查询全部系统参数
     * @param param
     * @return
     */
    List<SysParamVo> sysParamSelect(SysParamEntity param);

    /**
     * 更新系统参数
     * @param param
     * @return
     */
    int sysParamUpdate(SysParamEntity param);

    /**
     * 删除系统参数
     * @param ids
     * @return
     */
    int sysParamDelete(String[] ids);

    /**
     * Looks up one parameter by name within a tenant. If more than one row matches, MyBatis throws
     * TooManyResultsException, so names must be unique per tenant.
     */
    SysParamVo selectByName(@Param("name")String name, @Param("tenantId")Integer tenantId);

    /**
     * Returns only the value column as a String, or null when the tenant has no parameter of that
     * name.
     */
    String selectByNameReturnValue(@Param("name")String name, @Param("tenantId")Integer tenantId);
}
