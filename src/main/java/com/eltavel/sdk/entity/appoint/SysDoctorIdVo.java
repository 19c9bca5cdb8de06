/*
 * A doctor's id together with the user name.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 医生信息
 */
@Data
public class SysDoctorIdVo {
    private Integer id;
    private String userName;
}
