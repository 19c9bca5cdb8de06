package com.eltavel.sdk.entity.doctor;

import lombok.Data;

/**
 * 医生查询入参
 */
@Data
public class SysDoctorDto {
    private Integer id;
    private String name;
}
