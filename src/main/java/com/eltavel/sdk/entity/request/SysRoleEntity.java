/*
 * User role, given as an id and its name.
 */
package com.eltavel.sdk.entity.request;

import lombok.Data;

/**
 * 用户角色
 */
@Data
public class SysRoleEntity {

    private Integer id;

    private String roleName;
}
