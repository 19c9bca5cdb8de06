/*
 * A tenant-scoped system parameter stored as a name and a string value.
 */
package com.eltavel.sdk.model.outpatient;

import lombok.Data;

/**
 * 系统参数
 */
@Data
public class SysParamVo {

    private Integer id;

    private String name;

    private String value;

    private Integer tenantId;
}
