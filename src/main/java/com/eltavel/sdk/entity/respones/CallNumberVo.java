/*
 * Holds one row of the line_up_call_number table for MyBatis-Plus: department, patient,
 * registration and visit-status values, all kept as strings, plus an Integer tenant id.
 */
package com.eltavel.sdk.entity.respones;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a field
 * added below gets accessors and joins equality without further code.
 */
@Data
@TableName("line_up_call_number")
public class CallNumberVo {


    /**
     * 科室代码
     */
    private String ksdm;

    /**
     * 科室名称
     */
    private String ksmc;

    /**
     * 病人姓名
     */
    private String brxm;

    /**
     * 病人卡号
     */
    private String brkh;

    /**
     * 病案号
     */
    private String bah;

    /**
     * 挂号日期
     */
    private String ghrq;

    /**
     * 医生工号
     */
    private String ysgh;

    /**
     * 上下午标志
     */
    private String sxwbz;

    /**
     * 门诊类别序号
     */
    private String mzlbxh;

    /**
     * 退号标志
     */
    private String thbz;

    /**
     * 挂号序号
     */
    private String ghxh;

    /**
     * 就诊状态
     */
    private String jzzt;

    /**
     * 年龄
     */
    private String nl;

    /**
     * 性别
     */
    private String xb;

    /**
     * 身份证
     */
    private String sfz;

    /**
     * 租户id
     */
    private Integer tenantId;

}
