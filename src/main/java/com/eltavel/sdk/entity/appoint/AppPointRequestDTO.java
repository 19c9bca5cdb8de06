/*
 * Input for a registration, carrying the patient's card, name, phone, birthday and age, the visit
 * type, the source, the visit number and the status.
 */
package com.eltavel.sdk.entity.appoint;

import lombok.Data;

/**
 * 门诊挂号登记/更新入参
 */
@Data
public class AppPointRequestDTO {
    private String cardNo;
    private String name;
    private String phone;
    private String birthday;
    private Integer age;
    private String outpatientType;
    private String outpatientTypeName;
    private String source;
    private String outpatientNo;
    private Integer status;
}
