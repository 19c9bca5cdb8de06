/*
 * Codes for the front-end machine interface methods, from "1" for the report list to "5" for
 * outpatient LIS results by a set of HIS request numbers. Two lookups turn a code string into
 * either its description or its constant.
 */
package com.eltavel.sdk.enums;

//前置机接口方法 根据传参返回对应 数据
public enum FrontMethodEnum {

    REPORT_LIST("报告列表","1"),
    REPOSRT_DETAIL("报告详情","2"),
    REPOSRT_DETAIL_LIST("报告详情列表","3"),
    LIS_RESULT("门诊LIS检验结果","4"),
    LIS_RESULT_BY_HISIDS("根据HIS申请单号集合查询对应的门诊LIS检验结果","5");

    /**
     * Unlike the other enums here, the description comes first and the code second.
     */
    private FrontMethodEnum(String desc,String value){
        this.desc = desc;
        this.value = value;
    }

    private String desc;

    private String value;

    public String getDesc() {
        return desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the description for a code. For example, "4" gives the outpatient LIS result text,
     * while null or an unknown code such as "6" gives null.
     */
    public static String getDesc(String value) {
        if (value == null) {
            return null;
        }
        for (FrontMethodEnum method : FrontMethodEnum.values()) {
            if (value.equals(method.getValue())) {
                return method.getDesc();
            }
        }
        return null;
    }

    public static FrontMethodEnum getEnum(String value) {
        if (value == null) {
            return null;
        }
        for (FrontMethodEnum method : FrontMethodEnum.values()) {
            if (value.equals(method.getValue())) {
                return method;
            }
        }
        return null;
    }
}
