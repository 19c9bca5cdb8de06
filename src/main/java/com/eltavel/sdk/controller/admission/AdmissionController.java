/*
 * Exposes HIS reporting queries and external lookups as POST endpoints under /admission, and each
 * handler only delegates to AdmissionService. The report handlers pick the data source named mysql
 * through the dynamic-datasource @DS annotation and wrap the service result in
 * ResponseData.success. The lookup and registration handlers instead return the service's own
 * ResponseData unchanged. Registration runs on the mysql3 source, while the two lookups carry no
 * @DS of their own here.
 */
package com.eltavel.sdk.controller.admission;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.eltavel.sdk.entity.RevenueDto;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.service.AdmissionService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/admission")
public class AdmissionController {

  /**
   * Field-injected service that holds every query and the registration; the controller keeps no
   * other state.
   */
  @Autowired
  private AdmissionService admissionService;

  @ApiOperation("获取HIS挂号收入明细")
  @PostMapping("/selectOutpatientVisitRevenueDetail")
  @DS("mysql")
  public ResponseData selectOutpatientVisitRevenueDetail(@RequestBody @Valid RevenueDto dto) {
      return ResponseData.success(admissionService.selectOutpatientVisitRevenueDetail(dto));
  }

  @ApiOperation("获取HIS医疗收入明细")
  @PostMapping("/selectTreatmentRevenueDetail")
  @DS("mysql")
  public ResponseData selectTreatmentRevenueDetail(@RequestBody @Valid RevenueDto dto) {
      return ResponseData.success(admissionService.selectTreatmentRevenueDetail(dto));
  }

  @ApiOperation("获取HIS药品收入明细")
  @PostMapping("/selectDrugRevenueDetail")
  @DS("mysql")
  public ResponseData selectDrugRevenueDetail(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectDrugRevenueDetail(dto));
  }

  @ApiOperation("获取HIS医生接诊明细")
  @PostMapping("/selectDoctorVisitDetail")
  @DS("mysql")
  public ResponseData selectDoctorVisitDetail(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectDoctorVisitDetail(dto));
  }

  @ApiOperation("获取HIS门诊接诊人次统计")
  @PostMapping("/selectOutpatientTotalVisit")
  @DS("mysql")
  public ResponseData selectOutpatientTotalVisit(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectOutpatientTotalVisit(dto));
  }

  @ApiOperation("获取HIS药品销量明细")
  @PostMapping("/selectDrugSaleDetail")
  @DS("mysql")
  public ResponseData selectDrugSaleDetail(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectDrugSaleDetail(dto));
  }

  @ApiOperation("获取HIS药品累计销售数量")
  @PostMapping("/selectDrugTotalSaleNum")
  @DS("mysql")
  public ResponseData selectDrugTotalSaleNum(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectDrugTotalSaleNum(dto));
  }

  @ApiOperation("获取HIS门诊收入统计")
  @PostMapping("/selectOutpatientRevenueByDate")
  @DS("mysql")
  public ResponseData selectOutpatientRevenueByDate(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectOutpatientRevenueByDate(dto));
  }

  @ApiOperation("获取HIS指定时间范围内的接诊人次趋势")
  @PostMapping("/selectVisitCountTrendByDate")
  @DS("mysql")
  public ResponseData selectVisitCountTrendByDate(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectVisitCountTrendByDate(dto));
  }

  @ApiOperation("获取HIS指定时间范围内的科室收入占比")
  @PostMapping("/selectDeptRevenueProportionByDate")
  @DS("mysql")
  public ResponseData selectDeptRevenueProportionByDate(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectDeptRevenueProportionByDate(dto));
  }

  @ApiOperation("获取HIS指定时间范围内的营收趋势")
  @PostMapping("/selectRevenueTrendByDate")
  @DS("mysql")
  public ResponseData selectRevenueTrendByDate(@RequestBody @Valid RevenueDto dto) {
    return ResponseData.success(admissionService.selectRevenueTrendByDate(dto));
  }

  @ApiOperation("获取HIS当日药品销售数量")
  @PostMapping("/selectTodayDrugSaleNum")
  @DS("mysql")
  public ResponseData selectTodayDrugSaleNum() {
    return ResponseData.success(admissionService.selectTodayDrugSaleNum());
  }

  @ApiOperation("获取HIS当日接诊人次（人）")
  @PostMapping("/selectVisitCount")
  @DS("mysql")
  public ResponseData selectVisitCount() {
    return ResponseData.success(admissionService.selectVisitCount());
  }

  @ApiOperation("获取HIS年度累计收入（元）")
  @PostMapping("/selectYearTotalRevenue")
  @DS("mysql")
  public ResponseData selectYearTotalRevenue() {
    return ResponseData.success(admissionService.selectYearTotalRevenue());
  }

  @ApiOperation("获取HIS当日累计收入（元）")
  @PostMapping("/selectTodayRevenue")
  @DS("mysql")
  public ResponseData selectTodayRevenue() {
    return ResponseData.success(admissionService.selectTodayRevenue());
  }

  @ApiOperation("外部查询门诊名称")
  @PostMapping("/selectOupatientTypeByName")
  public ResponseData<List<OutpatientTypeEntity>> selectOupatientTypeByName(@RequestBody QueryOutpatientTypeDto dto){
    return admissionService.selectOupatientTypeByName(dto);
  }

  @ApiOperation("外部查询医生列表")
  @PostMapping("/selectDoctorPageList")
  public ResponseData selectDoctorPageList(@RequestBody SysDoctorDto dto){
    return admissionService.selectDoctorPageList(dto);
  }

  @ApiOperation("外部调用预约挂号")
  @PostMapping("/registration")
  @DS("mysql3")
  public ResponseData registration(@RequestBody @Valid QuickTreatementDto dto){
    return admissionService.registration(dto);
  }

}
