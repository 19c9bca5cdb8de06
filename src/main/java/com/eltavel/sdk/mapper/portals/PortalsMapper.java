/*
 * Aggregate queries for a dashboard, covering payment and monthly amounts, diagnosis and drug
 * shares, patient and visit counts, weekly outpatient comparisons and doctor avatars. All but one
 * method take no argument, so each mapped statement must choose its own time window.
 * queryOutpatientRecord alone receives a source filter. Map-returning methods get their keys from
 * the column aliases in the SQL.
 */
package com.eltavel.sdk.mapper.portals;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.HlyyEntity;
import com.eltavel.sdk.entity.portals.DiagnosisProportionVo;
import com.eltavel.sdk.entity.portals.FundPayTypeVo;
import com.eltavel.sdk.entity.portals.NewPatientCountByAgeGroupVo;
import com.eltavel.sdk.entity.portals.PaymentForAddressVo;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.entity.portals.QueryNewPatientCountByMonthVo;
import com.eltavel.sdk.entity.portals.QueryVisitCountByMonthVo;
import com.eltavel.sdk.entity.portals.TotalAmountByMonthVo;
import com.eltavel.sdk.entity.request.SysUserEntity;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * BaseMapper is extended without a type argument, so the inherited CRUD methods are raw and not
 * bound to any entity class.
 */
@Repository
public interface PortalsMapper extends BaseMapper {
    List<FundPayTypeVo> queryFundPayTypeVo();

    List<PaymentForAddressVo> queryPaymentForAddressVo();

    List<PaymentForAddressVo> queryPaymentForAddressCountyVo();

    List<TotalAmountByMonthVo> queryTotalAmountByMonthVo();

    List<DiagnosisProportionVo> queryDiagnosisProportionVo();

    /**
     * Reuses DiagnosisProportionVo for drug shares, so both statements must map to the same result
     * columns.
     */
    List<DiagnosisProportionVo> queryDrugProportionVo();

    List<QueryNewPatientCountByMonthVo> queryNewPatientCountByMonth();

    List<NewPatientCountByAgeGroupVo> queryNewPatientCountByAgeGroup();

    List<QueryVisitCountByMonthVo> queryVisitCountByMonth();

    /**
     * Boxed Long results can be null when the statement returns no row, so callers should check
     * before unboxing.
     */
    Long queryPatientCount();

    Long queryVisitCount();

    /**
     * 门诊处方本年度总数
     * @return
     */
    Long queryPrescriptionCount();

    /**
     * 获取实收药品金额本年度总额
     * @return
     */
    PortalsVo queryVisitAccount();

    /**
     * 总销售额
     * @return
     */
    Long queryDrugTotalActual();

    /**
     * 查询医生头像
     * @return
     */
    List<SysUserEntity> queryDoctorAvatar();

    /**
     * 门诊人次——上周,本周
     * @return
     */
    Map<String, String> queryOutpatientCount();

    /**
     * 诊断人次患病汇总 --年度 --top5
     * @return
     */
    List<Map<String,Object>> queryDiagnosisCount();

    /**
     * 挂号数,收费数,处方数
     * @return
     */
    List<Map<String,Object>> queryOutpatientRecord(String source);

    /**
     * 查询当天和一周之内的门诊数
     * @return
     */
    Map<String,String> queryTotalVisitCountByWeek();

    /**
     * 查询线上线下近一星期内的新增患者
     * @return
     */
    List<String> queryNewOfflinePatientCountByWeek();

    /**
     * Online counterpart of the offline weekly count. Each list element is the first column of one
     * result row.
     */
    List<String> queryNewOnlinePatientCountByWeek();

    /**
     * 查询年度就诊人次
     * @return
     */
    List<Map<String, String>> queryVisitCountOnYear();

    /**
     * 初诊复诊比例
     * @return
     */
    Map<String, String> queryFirstAndManyVisitCount();

    /**
     * 互联网医院
     * */
    List<HlyyEntity> hlyy();
}
