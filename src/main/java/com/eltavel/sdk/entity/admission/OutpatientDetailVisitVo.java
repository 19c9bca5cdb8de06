package com.eltavel.sdk.entity.admission;

import lombok.Data;

/**
 * @ClassName OutpatientDetailVisitVo
 */
@Data
public class OutpatientDetailVisitVo {
    /**
     * 患者姓名
     */
    private String patientName;
    /**
     * 患者卡号
     */
    private String patientCardNo;
    /**
     * 线上门诊人次
     */
    private Integer onlineVisitCount;
    /**
     * 线下门诊人次
     */
    private Integer offlineVisitCount;
    /**
     * 线上线下总人次
     */
    private Integer totalVisitCount;
    /**
     * 首诊病人数
     */
    private Integer firstCount=0;
    /**
     * 复诊病人
     */
    private Integer oldCount=0;

}
