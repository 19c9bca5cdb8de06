/*
 * Reporting queries over outpatient admissions, built on the MyBatis-Plus AdmissionEntity mapper.
 * Every method except selectPatientCardNoBerforeDate and getAdmission takes a start and end date
 * as strings bound under startDate and endDate. List methods return detail or trend rows, such as
 * revenue, drug sales, doctor visits and department revenue share. Single-value methods return
 * totals: drug sale counts, visit counts and revenue. getAdmission reads one admission by string
 * id.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.admission.DeptRevenueProportionVo;
import com.eltavel.sdk.entity.admission.DoctorVisitDetailVo;
import com.eltavel.sdk.entity.admission.DrugRevenueDetailVo;
import com.eltavel.sdk.entity.admission.DrugSaleDetailVo;
import com.eltavel.sdk.entity.admission.DrugTotalSaleNumVo;
import com.eltavel.sdk.entity.admission.OutpatientDetailVisitVo;
import com.eltavel.sdk.entity.admission.OutpatientRevenueVo;
import com.eltavel.sdk.entity.admission.OutpatientVisitRevenueDetailVo;
import com.eltavel.sdk.entity.admission.RevenueTrendVo;
import com.eltavel.sdk.entity.admission.TreatmentRevenueDetailVo;
import com.eltavel.sdk.entity.admission.VisitCountTrendVo;
import com.eltavel.sdk.entity.ve.AdmissionEntity;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OutAdmissionMapper extends BaseMapper<AdmissionEntity> {

    /**
     * The date strings are bound unchanged, so the SQL decides their format and whether endDate is
     * inclusive.
     */
    List<OutpatientVisitRevenueDetailVo> selectOutpatientVisitRevenueDetail(@Param("startDate") String startDate,
                                                                            @Param("endDate") String endDate);

    List<TreatmentRevenueDetailVo> selectTreatmentRevenueDetail(@Param("startDate") String startDate,
                                                                @Param("endDate") String endDate);

    List<DrugRevenueDetailVo> selectDrugRevenueDetail(@Param("startDate") String startDate,
                                                      @Param("endDate") String endDate);

    List<DoctorVisitDetailVo> selectDoctorVisitDetail(@Param("startDate") String startDate,
                                                      @Param("endDate") String endDate);

    /**
     * 根据日期查询就诊病人ID
     *
     * @param startDate 开始日期
     * @return List<OutpatientDetailVisitVo>
     */
    List<OutpatientDetailVisitVo> selectPatientCardNoBerforeDate(@Param("startDate") String startDate);

    /**
     * 门诊病人就诊详情
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @return List<OutpatientDetailVisitVo>
     */
    List<OutpatientDetailVisitVo> selectOutpatientDetailVisit(@Param("startDate") String startDate,
                                                              @Param("endDate") String endDate);

    List<DrugSaleDetailVo> selectDrugSaleDetail(@Param("startDate") String startDate,
                                                @Param("endDate") String endDate);

    /**
     * Single-row result: MyBatis returns null when no row comes back and throws if the statement
     * yields more than one.
     */
    DrugTotalSaleNumVo selectDrugTotalSaleNum(@Param("startDate") String startDate,
                                              @Param("endDate") String endDate);

    /**
     * Also a single-row result, so a null return means the statement produced no row.
     */
    OutpatientRevenueVo selectOutpatientRevenueByDate(@Param("startDate") String startDate,
                                                      @Param("endDate") String endDate);

    List<VisitCountTrendVo> selectVisitCountTrendByDate(@Param("startDate") String startDate,
                                                        @Param("endDate") String endDate);

    List<DeptRevenueProportionVo> selectDeptRevenueProportionByDate(@Param("startDate") String startDate,
                                                                    @Param("endDate") String endDate);

    List<RevenueTrendVo> selectRevenueTrendByDate(@Param("startDate") String startDate,
                                                  @Param("endDate") String endDate);

    /**
     * Boxed Integer because an aggregate that comes back as SQL NULL maps to null, and unboxing it
     * directly would throw a NullPointerException.
     */
    Integer selectDrugSaleNum(@Param("startDate") String startDate,
                              @Param("endDate") String endDate);

    /**
     * The same null rule as selectDrugSaleNum applies to the visit count.
     */
    Integer selectVisitCount(@Param("startDate") String startDate,
                             @Param("endDate") String endDate);

    /**
     * A NULL sum arrives as null rather than BigDecimal.ZERO, so callers must check before doing
     * arithmetic.
     */
    BigDecimal selectRevenueInfo(@Param("startDate") String startDate,
                             @Param("endDate") String endDate);


    /**
     * Custom single-row fetch by a string id bound as id, separate from the inherited selectById.
     */
    AdmissionEntity getAdmission(@Param("id") String id);
}
