/*
 * Declares the outpatient statistics contract along with a few front-desk actions. Most queries
 * take a RevenueDto filter and return either detail lists or a single total object for revenue,
 * visits, drug sales and trends. Four methods take no arguments and return single figures, with
 * counts as Integer and money as BigDecimal. The last three wrap their results in ResponseData and
 * cover registration, outpatient type lookup and a doctor page list.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.RevenueDto;
import com.eltavel.sdk.entity.admission.DeptRevenueProportionVo;
import com.eltavel.sdk.entity.admission.DoctorVisitDetailVo;
import com.eltavel.sdk.entity.admission.DrugRevenueDetailVo;
import com.eltavel.sdk.entity.admission.DrugSaleDetailVo;
import com.eltavel.sdk.entity.admission.DrugTotalSaleNumVo;
import com.eltavel.sdk.entity.admission.OutpatientRevenueVo;
import com.eltavel.sdk.entity.admission.OutpatientTotalVisitVo;
import com.eltavel.sdk.entity.admission.OutpatientVisitRevenueDetailVo;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.admission.RevenueTrendTotalVo;
import com.eltavel.sdk.entity.admission.TreatmentRevenueDetailVo;
import com.eltavel.sdk.entity.admission.VisitCountTrendTotalVo;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.util.ResponseData;

import java.math.BigDecimal;
import java.util.List;

public interface AdmissionService {

    List<OutpatientVisitRevenueDetailVo> selectOutpatientVisitRevenueDetail(RevenueDto revenueDto);
    List<TreatmentRevenueDetailVo> selectTreatmentRevenueDetail(RevenueDto revenueDto);
    List<DrugRevenueDetailVo> selectDrugRevenueDetail(RevenueDto revenueDto);
    List<DoctorVisitDetailVo> selectDoctorVisitDetail(RevenueDto revenueDto);
    /**
     * Returns one total object instead of a list, so callers get an aggregate rather than rows.
     */
    OutpatientTotalVisitVo selectOutpatientTotalVisit(RevenueDto revenueDto);
    List<DrugSaleDetailVo> selectDrugSaleDetail(RevenueDto revenueDto);
    DrugTotalSaleNumVo selectDrugTotalSaleNum(RevenueDto revenueDto);
    OutpatientRevenueVo selectOutpatientRevenueByDate(RevenueDto revenueDto); //统计年度、月度、近7天、近30天
    VisitCountTrendTotalVo selectVisitCountTrendByDate(RevenueDto revenueDto); //就诊人次趋势分析
    List<DeptRevenueProportionVo> selectDeptRevenueProportionByDate(RevenueDto revenueDto); //收入科室占比分析
    RevenueTrendTotalVo selectRevenueTrendByDate(RevenueDto revenueDto); //收入趋势分析

    /**
     * Takes no filter, so any date scope for this and the next three figures is fixed inside the
     * implementation, not passed in by the caller.
     */
    Integer selectTodayDrugSaleNum();

    Integer selectVisitCount();

    BigDecimal selectYearTotalRevenue();

    BigDecimal selectTodayRevenue();

    /**
     * Raw ResponseData, so this signature does not fix the payload type, unlike the typed lookup
     * below it.
     */
    ResponseData  registration(QuickTreatementDto quickTreatementDto);

    ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(QueryOutpatientTypeDto queryOutpatientTypeDto);

    ResponseData selectDoctorPageList(SysDoctorDto sysDoctorDto);
}
