package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.OutCommissionRecordEntity;
import com.eltavel.sdk.entity.OutEtubeStudioQuestionnaireRecordEntity;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.im.OutInterrogationVideoDto;
import com.eltavel.sdk.entity.netHospital.dto.QueryDTO;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.order.QueryOrderDto;
import com.eltavel.sdk.entity.request.OutPrescriptionDto;
import com.eltavel.sdk.hsModel.request.MoveOrderInfoRequest;
import com.eltavel.sdk.hsModel.respones.MoveOrderInfoResponse;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "outpatient-service", path = "outpatient-service")
public interface OutpatientServiceFeign {
    @PostMapping(value = "/timing/insertRecord")
    ResponseData timingInsertRecord(List<OrdSeeDoctorRecordEntity>  ordSeeDoctorRecordEntityList);

    // 医保移动支付（HisController）
    @PostMapping(value = "/hs/moveHsPreparePayment")
    ResponseData moveHsPreparePayment(@RequestBody HsPreparePayDto dto, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/hs/moveOrderInfo")
    ResponseData<MoveOrderInfoResponse> moveOrderInfo(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/hs/payNotify")
    ResponseData payNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/hs/refundNotify")
    ResponseData refundNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    // 药品统计（DrugStatisticsController）
    @GetMapping(value = "/drugStatistics/drugSell")
    ResponseData QueryDrugSell(@RequestParam("drugsId") String drugsId);

    @PostMapping(value = "/drugStatistics/purchaseMedicine")
    ResponseData purchaseMedicine(@RequestBody QueryDTO dto);

    @PostMapping(value = "/drugStatistics/list")
    ResponseData selectDrugList(@RequestBody QueryDTO dto);

    @GetMapping(value = "/drugStatistics/selectPatientList")
    ResponseData selectPatientList(@RequestParam("drugsId") String drugsId);

    // 待执行项目（TreatmentItemsController）
    @PostMapping(value = "/treatmentItems/queryTreatmentItemByOutpatientNo")
    ResponseData queryTreatmentItemByOutpatientNo(@RequestBody Map<String, Object> param);

    @PostMapping(value = "/treatmentItems/queryOutpatientDetail")
    ResponseData queryOutpatientDetail(@RequestBody Map<String, Object> param);

    // 代办事项、工作室问卷记录
    @PostMapping(value = "/commissionRecord/queryRecord")
    ResponseData<PageInfo<OutCommissionRecordEntity>> queryRecord(@RequestBody OutCommissionRecordEntity param);

    @PostMapping(value = "/studioQuestionnaireRecord/pageList")
    ResponseData<PageInfo<OutEtubeStudioQuestionnaireRecordEntity>> pageList(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param);

    @PostMapping(value = "/studioQuestionnaireRecord/saveOrEdit")
    ResponseData saveOrEdit(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param);

    // 问诊视频（OutInterrogationVideoController）
    @PostMapping(value = "/outInterrogationVideo/queryVideoList")
    ResponseData queryVideoList(@RequestBody OutInterrogationVideoDto dto, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/outInterrogationVideo/add")
    ResponseData addOutInterrogationVideo(@RequestBody OutInterrogationVideoDto dto, @RequestHeader("tenantId") Integer tenantId);

    // 自助机（CloudMedicalManage）
    @PostMapping(value = "/prescription/queryPrescriptionsByNo")
    ResponseData queryPrescriptionsByNo(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId,
                                        @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/queryOrderByPresNoAndOutNo")
    ResponseData queryOrderByPresNoAndOutNo(@RequestBody QueryOrderDto dto, @RequestHeader("tenantId") Integer tenantId);

    @GetMapping(value = "/admission/queryByOutpatientNo")
    ResponseData queryByOutpatientNo(@RequestParam("outpatientNo") String outpatientNo, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/medicalRecord/queryOutpatientMedicalRecords")
    ResponseData queryOutpatientMedicalRecords(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId,
                                               @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/dispenseMedicine")
    ResponseData dispenseMedicine(@RequestBody OutPrescriptionDto dto, @RequestHeader("tenantId") Integer tenantId,
                                  @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);
}
