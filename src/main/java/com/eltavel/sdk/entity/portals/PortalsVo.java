package com.eltavel.sdk.entity.portals;

import java.util.List;
import java.util.Map;
import lombok.Data;

/***
 * @ClassName PortalsVo
 * @description: 首页统计使用的封装返回实体
 *
 **/
@Data
public class PortalsVo {

    /***
     * 费用占比
     */
    private List<FundPayTypeVo > FundPayTypes;

    /***
     * 地址对应的数据
     */
    private List<PaymentForAddressVo> paymentForAddressVos;

    /***
     * 区县对应的数据
     */
    private List<PaymentForAddressVo>  paymentForAddressCountyVos;


    /***
     * 按月统计的费用金额和次数
     */
    private List<TotalAmountByMonthVo> totalAmountByMonthVos;


    /**
     * 疾病占比
     */
    private List<DiagnosisProportionVo> diagnosisProportionVos;

    /***
     * 药品占比
     */
    private List<DiagnosisProportionVo> drugProportionVos;


    /**
     * 按月新增人数
     */
    private List<QueryNewPatientCountByMonthVo> newPatientCountByMonth;

    /**
     * 各年龄段新增量
     */
    private List<NewPatientCountByAgeGroupVo> newPatientCountByAgeGroup;

    /**
     * 患者总数
     */
    private Long patientTotalCount;

    /**
     * 门诊急诊统计
     */
    private Map<String,List<String>>  visitCountMap;

    /**
     * 一次性住院费用
     */
    private String firstAccount ;

    /**
     * 多次住院费用
     */
    private String manyAccount;


}
