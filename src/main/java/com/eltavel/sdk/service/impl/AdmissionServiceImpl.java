/*
 * Serves outpatient statistics for a date range or for the current day, mostly by passing a
 * RevenueDto's start and end date strings straight to OutAdmissionMapper. Four methods
 * post-process the rows. Visit totals mark each row as a first or return visit by checking whether
 * its card number appeared before the start date. The two trend methods fill every day of the
 * range with zero where the query returned nothing, and the department method turns amounts into
 * percentage strings. Registration, outpatient type lookup and doctor paging are delegated to two
 * Feign clients.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.eltavel.sdk.entity.RevenueDto;
import com.eltavel.sdk.entity.admission.DeptRevenueProportionVo;
import com.eltavel.sdk.entity.admission.DoctorVisitDetailVo;
import com.eltavel.sdk.entity.admission.DrugRevenueDetailVo;
import com.eltavel.sdk.entity.admission.DrugSaleDetailVo;
import com.eltavel.sdk.entity.admission.DrugTotalSaleNumVo;
import com.eltavel.sdk.entity.admission.OutpatientDetailVisitVo;
import com.eltavel.sdk.entity.admission.OutpatientRevenueVo;
import com.eltavel.sdk.entity.admission.OutpatientTotalVisitVo;
import com.eltavel.sdk.entity.admission.OutpatientVisitRevenueDetailVo;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.admission.RevenueTrendTotalVo;
import com.eltavel.sdk.entity.admission.RevenueTrendVo;
import com.eltavel.sdk.entity.admission.TreatmentRevenueDetailVo;
import com.eltavel.sdk.entity.admission.VisitCountTrendTotalVo;
import com.eltavel.sdk.entity.admission.VisitCountTrendVo;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.service.AdmissionService;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.exception.BusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 门诊数据相关数据接口
 *
 */
@Service
public class AdmissionServiceImpl implements AdmissionService{
    private Logger logger= LoggerFactory.getLogger(AdmissionServiceImpl.class);

    /**
     * Feign client for registration and outpatient type lookup.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;
    /**
     * Feign client used only for the doctor page list.
     */
    @Autowired
    private SysServiceFeign sysServiceFeign;
    /**
     * Runs every statistics query in this class, receiving either the caller's raw date strings or
     * yyyy-MM-dd strings built here.
     */
    @Resource
    private OutAdmissionMapper outAdmissionMapper;
    /**
     * 诊疗明细
     * @param dto  返回诊疗明细
     * @return
     */
    @Override
    public List<OutpatientVisitRevenueDetailVo> selectOutpatientVisitRevenueDetail(RevenueDto dto) {
        // Pass-through: the DTO's date strings go to the mapper unparsed, so unlike the trend
        // methods a bad format is not rejected here.
        return outAdmissionMapper.selectOutpatientVisitRevenueDetail(dto.getStartDate(),dto.getEndDate());
    }
    /**
     * 检验明细
     * @param dto  返回诊疗明细
     * @return
     */
    @Override
    public List<TreatmentRevenueDetailVo> selectTreatmentRevenueDetail(RevenueDto dto) {
        // Same pass-through pattern; the list comes back exactly as the mapper returns it.
        return outAdmissionMapper.selectTreatmentRevenueDetail(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 药疗明细
     * @param dto  返回药疗明细
     * @return
     */
    @Override
    public List<DrugRevenueDetailVo> selectDrugRevenueDetail(RevenueDto dto) {
        return outAdmissionMapper.selectDrugRevenueDetail(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 门诊诊疗详情明细
     * @param dto  返回门诊诊疗明细
     * @return
     */
    @Override
    public List<DoctorVisitDetailVo> selectDoctorVisitDetail(RevenueDto dto) {
        return outAdmissionMapper.selectDoctorVisitDetail(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 门诊诊疗详情（根据就诊量）
     * @param dto  返回门诊诊疗详情总数统计
     * @return
     */
    @Override
    public OutpatientTotalVisitVo selectOutpatientTotalVisit(RevenueDto dto) {
        //获取当前时间段的就诊信息
        String startDate = dto.getStartDate();
        String endDate = dto.getEndDate();
        // Rows for the range; the first loop below sets each row's first/return flag and the
        // second sums it, so the two loops must stay in this order.
        List<OutpatientDetailVisitVo>  detailList= outAdmissionMapper.selectOutpatientDetailVisit(startDate,endDate);
        //查询出开始之前的所有就诊人数
        List<OutpatientDetailVisitVo>  beforeList =outAdmissionMapper.selectPatientCardNoBerforeDate(startDate);
        //转换成map
        Map<String, String> beforeMap = beforeList.stream().collect(Collectors.toMap(OutpatientDetailVisitVo::getPatientCardNo, OutpatientDetailVisitVo::getPatientCardNo));
        //判断对象当前时间是否是首次就诊还是复诊
        for(OutpatientDetailVisitVo detail : detailList){
            String patientCardNo = detail.getPatientCardNo();
            // beforeMap came from toMap, which throws IllegalStateException on a repeated card
            // number, so the before-date query must return each card once; a null here means the
            // card had no visit before startDate.
            String oldPatientCardNo = beforeMap.get(patientCardNo);
            // isEmpty covers both null and "", and the map's value equals its key, so a row with a
            // blank card number is counted as a first visit.
            if(StrUtil.isEmpty(oldPatientCardNo)){
                detail.setFirstCount(1);
            }else {
                // Each row gets exactly one of the two flags set to 1; a card with two rows in the
                // range is counted twice.
                detail.setOldCount(1);
            }
        }
        // Totals start at zero and skip null fields, so a row with a missing count adds nothing
        // instead of throwing on unboxing.
        Integer totalVisitCount=0;
        Integer onlineVisitCount=0;
        Integer offlineVisitCount=0;
        Integer firstCount=0;
        Integer oldCount=0;
        // Example: a first-visit row with total 3, online 1 and offline 2, plus a return-visit row
        // with total 2, online 0 and offline 2, sums to total 5, online 1, offline 4, first 1, old
        // 1.
        for(OutpatientDetailVisitVo detail : detailList){
            if(detail.getTotalVisitCount()!=null){
                totalVisitCount = totalVisitCount+detail.getTotalVisitCount();
            }
            if(detail.getOnlineVisitCount()!=null){
                onlineVisitCount = onlineVisitCount+detail.getOnlineVisitCount();
            }
            if(detail.getOfflineVisitCount()!=null){
                offlineVisitCount = offlineVisitCount+detail.getOfflineVisitCount();
            }
            if(detail.getFirstCount()!=null){
                firstCount = firstCount+detail.getFirstCount();
            }
            if(detail.getOldCount()!=null){
                oldCount = oldCount+detail.getOldCount();
            }
        }
        OutpatientTotalVisitVo totalVisitVo = new OutpatientTotalVisitVo();
        totalVisitVo.setTotalVisitCount(totalVisitCount);
        totalVisitVo.setOnlineVisitCount(onlineVisitCount);
        totalVisitVo.setOfflineVisitCount(offlineVisitCount);
        totalVisitVo.setFirstCount(firstCount);
        totalVisitVo.setOldCount(oldCount);
        return totalVisitVo;
    }

    /**
     * 根据时间区间销售量
     * @param dto  返回药疗明细
     * @return
     */
    @Override
    public List<DrugSaleDetailVo> selectDrugSaleDetail(RevenueDto dto) {
        return outAdmissionMapper.selectDrugSaleDetail(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 根据时间计算总销售量
     * @param dto  返回药疗明细
     * @return
     */
    @Override
    public DrugTotalSaleNumVo selectDrugTotalSaleNum(RevenueDto dto) {
        return outAdmissionMapper.selectDrugTotalSaleNum(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 门诊收入，根据时间范围（年或日）
     * @param dto  返回描述
     * @return
     */
    @Override
    public OutpatientRevenueVo selectOutpatientRevenueByDate(RevenueDto dto) {
        return outAdmissionMapper.selectOutpatientRevenueByDate(dto.getStartDate(),dto.getEndDate());
    }

    /**
     * 就诊次数趋势，根据时间
     * @param dto  返回描述
     * @return
     */
    @Override
    public VisitCountTrendTotalVo selectVisitCountTrendByDate(RevenueDto dto) {
        //根据时间范围获取就诊趋势列表
        String startDate = dto.getStartDate();
        String endDate = dto.getEndDate();
        // The toMap below needs one row per visitDate and a non-null count: a repeated date throws
        // IllegalStateException, and a null count throws NullPointerException.
        List<VisitCountTrendVo> visitCountTrendVoList=outAdmissionMapper.selectVisitCountTrendByDate(startDate,endDate);
        //转换map,获取指定时间段的就诊趋势
        Map<String, Integer> visitCountTrendMap = visitCountTrendVoList.stream().collect(Collectors.toMap(VisitCountTrendVo::getVisitDate, VisitCountTrendVo::getVisitCount));
        //计算就诊总数
        Integer allTotalVisitCount = visitCountTrendVoList.stream().map(VisitCountTrendVo::getVisitCount).filter(visitCount -> visitCount != null).reduce(0, Integer::sum);
        //获取指定日期列表
        List<String> dateList = getDateRange(startDate, endDate);
        //判断是否缺少指定日期的就诊次数，如果没有则统计0次，否则将原本的数据返回
        Map<String, Integer> visitTrendMap = new LinkedHashMap<>();
        // Keys come from getDateRange in ascending order and the LinkedHashMap keeps that order;
        // query dates must be formatted yyyy-MM-dd to match. Example: a three-day range whose
        // query returns only the first and third days yields three entries, with 0 for the middle
        // day.
        for (String date : dateList) {
            Integer visitCount = visitCountTrendMap.getOrDefault(date, 0); // 使用默认值 0 表示缺少的数据
            visitTrendMap.put(date, visitCount);
        }
        VisitCountTrendTotalVo trendTotalVo = new VisitCountTrendTotalVo();
        trendTotalVo.setTotalVisitCount(allTotalVisitCount);
        trendTotalVo.setVisitCountTrendMap(visitTrendMap);
        return trendTotalVo;
    }

    /**
     * 科室收入占比 ，根据时间
     * @param dto  返回描述
     * @return
     */
    @Override
    public List<DeptRevenueProportionVo> selectDeptRevenueProportionByDate(RevenueDto dto) {
        //获取时间范围
        String startDate = dto.getStartDate();
        String endDate = dto.getEndDate();
        // Each row's proportion is filled in place, and the same list is returned.
        List<DeptRevenueProportionVo> deptRevenueProportionList= outAdmissionMapper.selectDeptRevenueProportionByDate(startDate,endDate);
        //计算总营收金额
        BigDecimal allTotalAmount = deptRevenueProportionList.stream()
                .map(DeptRevenueProportionVo::getTotalAmount)
                .filter(amount -> amount != null)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        //计算科室总营收和总营收的比例
        for(DeptRevenueProportionVo vo :deptRevenueProportionList){
            BigDecimal deptTotalAmount = vo.getTotalAmount();
            // This default is kept for null or zero amounts, including a zero grand total, which
            // also avoids dividing by zero.
            String proportion="0.0000%";
            if (deptTotalAmount != null && allTotalAmount != null
                    && deptTotalAmount.compareTo(BigDecimal.ZERO) != 0 && allTotalAmount.compareTo(BigDecimal.ZERO) != 0) {
                //计算比例，百分比最多保留4位小数
                BigDecimal ratio = deptTotalAmount.divide(allTotalAmount, 6, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
                // The ratio is divided at scale 6 with HALF_UP and then multiplied by 100, giving
                // at most four decimal places, and this pattern drops trailing zeros. Example: 1
                // of 3 gives 0.333333, so "33.3333%"; 1 of 4 gives 0.250000, so "25%", unlike the
                // fixed default string.
                DecimalFormat decimalFormat = new DecimalFormat("0.######");
                proportion = decimalFormat.format(ratio) + "%";
                vo.setProportion(proportion);
            }else {
                vo.setProportion(proportion);
            }
        }
        return deptRevenueProportionList;
    }

    /**
     * 根据时间范围查询诊疗收入趋势
     * @param dto  返回描述
     * @return
     */
    @Override
    public RevenueTrendTotalVo selectRevenueTrendByDate(RevenueDto dto) {
        //根据时间范围获取诊疗收入趋势数据
        String startDate = dto.getStartDate();
        String endDate = dto.getEndDate();
        // As in the visit trend, toMap needs distinct revenueDate values and a non-null
        // totalAmount, or it throws.
        List<RevenueTrendVo> revenueTrendVoList=outAdmissionMapper.selectRevenueTrendByDate(startDate,endDate);
        //转换map，获取指定日期的收入数据
        Map<String, BigDecimal> revenueTrendDateMap = revenueTrendVoList.stream().collect(Collectors.toMap(RevenueTrendVo::getRevenueDate, RevenueTrendVo::getTotalAmount));
        //计算就诊总金额
        BigDecimal allTotalAmount = revenueTrendVoList.stream().map(RevenueTrendVo::getTotalAmount).filter(amount -> amount != null).reduce(BigDecimal.ZERO, BigDecimal::add);
        //获取指定日期列表
        List<String> dateList = getDateRange(startDate, endDate);
        //判断是否缺少指定日期的金额，如果没有则金额为0，否则将原本的数据返回
        Map<String, BigDecimal> revenueTrendMap = new LinkedHashMap<>();
        // Days without a row get BigDecimal.ZERO, so the map has one entry per day in the range,
        // in date order.
        for (String date : dateList) {
            BigDecimal revenueAmount = revenueTrendDateMap.getOrDefault(date, BigDecimal.ZERO); // 使用默认值 0 表示缺少的数据
            revenueTrendMap.put(date, revenueAmount);
        }
        RevenueTrendTotalVo trendTotalVo = new RevenueTrendTotalVo();
        trendTotalVo.setTotalAmount(allTotalAmount);
        trendTotalVo.setRevenueTrendMap(revenueTrendMap);
        return trendTotalVo;
    }

    //获取两个时间类的所有日期
    private List<String> getDateRange(String startTime, String endTime) {
        // Both strings must be exactly yyyy-MM-dd, because LocalDate.parse throws
        // DateTimeParseException otherwise; so both trend methods throw on other formats.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate startDate = LocalDate.parse(startTime, formatter);
        LocalDate endDate = LocalDate.parse(endTime, formatter);
        List<String> dateList=new ArrayList<>();
        // Both ends are included: equal dates give one entry, and a start after the end gives an
        // empty list and so an empty trend map.
        while (!startDate.isAfter(endDate)) {
            String formattedDate = startDate.format(formatter);
            dateList.add(formattedDate);
            startDate = startDate.plusDays(1);
        }
        return dateList;
    }

    /**
     * 销售量
     */
    @Override
    public Integer selectTodayDrugSaleNum() {
        // Today is both start and end, so the mapper range is a single day.
        String today = getTodayForStr();
        return outAdmissionMapper.selectDrugSaleNum(today,today);
    }

    /**
     * 当前就诊人数
     */
    @Override
    public Integer selectVisitCount() {
        //获取当天日期
        String today = getTodayForStr();
        // Same single-day range as the sales count.
        return outAdmissionMapper.selectVisitCount(today,today);
    }

    /**
     * 年累计收入
     */
    @Override
    public BigDecimal selectYearTotalRevenue() {
        //获取每年开始日期和结束时间
        //设置日期格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        //获取当前日期
        LocalDate currentDate = LocalDate.now();
        //获取当前年份的第一天
        LocalDate firstDayOfYear = currentDate.withDayOfYear(1);
        String startDate=firstDayOfYear.format(formatter);
        //获取当前年份的最后一天
        LocalDate lastDayOfYear = currentDate.withMonth(12).withDayOfMonth(31);
        // December always has 31 days, so the end date above is always valid, and the range covers
        // the whole current year, including days still to come.
        String endDate=lastDayOfYear.format(formatter);
        // Shares selectRevenueInfo with selectTodayRevenue; only the date range differs.
        return outAdmissionMapper.selectRevenueInfo(startDate,endDate);
    }

    /**
     * 今日诊疗收入
     */
    @Override
    public BigDecimal selectTodayRevenue() {
        //获取当天日期
        String today = getTodayForStr();
        return outAdmissionMapper.selectRevenueInfo(today,today);
    }

    //获取当天时间
    private String getTodayForStr() {
        //获取当天日期
        LocalDate currentDate = LocalDate.now();
        // LocalDate.now() reads the system default time zone, so "today" follows the server's
        // clock.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return currentDate.format(formatter);
    }
    /**
     * rollbackFor adds BusinessException and its subclasses to the default rollback on unchecked
     * exceptions; the Feign response is returned unchanged.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public ResponseData registration(QuickTreatementDto dto) {
        return outpatientServiceFeign.registration(dto);
    }

    /**
     * Returns the outpatient client's typed response as it comes back.
     */
    @Override
    public ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(QueryOutpatientTypeDto dto) {
        return outpatientServiceFeign.queryOutpatientTypeByName(dto);
    }

    /**
     * Returns the system client's page result unchanged; no filtering happens here.
     */
    @Override
    public ResponseData selectDoctorPageList(SysDoctorDto dto) {
        return sysServiceFeign.withoutSelectPageList(dto);
    }
}
