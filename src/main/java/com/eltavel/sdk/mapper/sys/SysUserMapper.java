/*
 * MyBatis-Plus mapper for SysUserEntity that adds three lookups: the roles of a user id, the power
 * entries of a user id within a tenant, and the user matching a phone number. Each argument is
 * bound by @Param, so the SQL refers to it as id, tenantId or phone.
 */
package com.eltavel.sdk.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.request.PowerDto;
import com.eltavel.sdk.entity.request.SysRoleEntity;
import com.eltavel.sdk.entity.request.SysUserEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SysUserMapper extends BaseMapper<SysUserEntity> {
    /**
     * 根据用户登录信息获取用户角色
     * @param id
     * @return 用户角色信息
     */
    List<SysRoleEntity> getUserRole(@Param("id")Integer id);

    /**
     * 根据用户登录信息获取用户权限
     * @param id
     * @param tenantId
     * @return 用户权限信息
     */
    List<PowerDto> getUserPower(@Param("id")Integer id, @Param("tenantId")Integer tenantId);


    /**
     * 根据手机号查询当前信息
     * @param phone
     * @return
     */
    SysUserEntity getUserLoginInfo(@Param("phone")String phone);
}
