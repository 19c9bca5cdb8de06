/*
 * Input for generating the smart management PDF. Field names, snake_case ones included, are kept
 * as the data centre expects, because the generated getters decide the JSON keys and renaming any
 * field changes its key.
 */
package com.eltavel.sdk.entity.checkup;

import lombok.Data;

/**
 * 数据中心生成智能管理pdf的入参（字段名与数据中心一致）
 */
@Data
public class PatientRecordDto {
    private String name;
    private String name1;
    private String age;
    private String birthday;
    /**
     * The generated getter is getCreate_time, so Jackson emits the key create_time unchanged.
     */
    private String create_time;
    private String create_time1;
    private String diagnosisTime;
    private String famc2;
    private String jcjy2;
    private String jstnbjkjy;
    private String kfjtyzl;
    private String nxgbb;
    private String sex;
    private String sex_name;
    private String smoke;
    private String sthdsp;
    private String tnbsb;
    private String tnbyb;
    private String tnbzb;
    private String tnbzwsjbb;
    private String tnbzwxgbb;
    private String type;
    private String xxgbb;
    private String ydszl;
    private String ydxg;
    private String yj;
    private String yyjsjnbjkgl;
}
