/*
 * User permission, given as an id and its name.
 */
package com.eltavel.sdk.entity.request;

import lombok.Data;

/**
 * 用户权限
 */
@Data
public class PowerDto {

    private Integer id;

    private String powerName;
}
