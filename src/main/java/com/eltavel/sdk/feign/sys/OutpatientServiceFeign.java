/*
 * Declares a Spring Cloud OpenFeign client for the service registered as outpatient-service,
 * covering admissions, medical records, prescriptions, patients, orders and payments, drug
 * statistics, questionnaires, interrogation videos and checkups. Spring builds the implementation
 * at runtime, and each call becomes an HTTP request to the client prefix plus the method's
 * mapping. @RequestBody parameters become the JSON body, @RequestParam values go into the query
 * string and @RequestHeader values are sent as headers. Most calls carry the caller's tenantId,
 * and many also carry userId and userName, so the remote side can scope and attribute the work.
 * Replies are decoded into ResponseData, typed wherever the method declares a payload type.
 */
package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.OutCommissionRecordEntity;
import com.eltavel.sdk.entity.OutEtubeStudioQuestionnaireRecordEntity;
import com.eltavel.sdk.entity.im.OutInterrogationVideoDto;
import com.eltavel.sdk.entity.netHospital.dto.QueryDTO;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.hsModel.request.MoveOrderInfoRequest;
import com.eltavel.sdk.hsModel.respones.MoveOrderInfoResponse;
import com.eltavel.sdk.util.ResponseData;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import com.eltavel.sdk.entity.appoint.AdmissionDetailVo;
import com.eltavel.sdk.entity.appoint.AppPointRequestDTO;
import com.eltavel.sdk.entity.appoint.ArchivingRequestDTO;
import com.eltavel.sdk.entity.card.HsPatientInfoDto;
import com.eltavel.sdk.entity.card.RegisteredCardReqDTO;
import com.eltavel.sdk.entity.diagnostic.DiagnosticReqDTO;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.order.FeeBillCreationDto;
import com.eltavel.sdk.entity.order.FeeBillCreationVo;
import com.eltavel.sdk.entity.order.HsPayDto;
import com.eltavel.sdk.entity.order.HsRefundDto;
import com.eltavel.sdk.entity.order.OnlineHsRefundDto;
import com.eltavel.sdk.entity.order.PayDto;
import com.eltavel.sdk.entity.order.PayRefundDto;
import com.eltavel.sdk.entity.order.QueryOrderDto;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutTisanePrescription;
import com.eltavel.sdk.entity.checkup.CheckupDataDTO;
import com.eltavel.sdk.entity.checkup.CheckupRegForm;
import com.eltavel.sdk.entity.diagnostic.UpdateOutpatientMedicalRecords;
import com.eltavel.sdk.entity.fastPrescription.HsPrescriptionUploadDto;

/**
 * The value is the service name used to locate an instance, and path is put in front of every
 * mapping below, so the four-argument registration resolves to
 * outpatient-service/admission/registration on that instance.
 */
@FeignClient(value = "outpatient-service", path = "outpatient-service")
public interface OutpatientServiceFeign {
    /**
     * The list has no annotation, and Feign treats such a parameter as the request body, so all
     * records travel in one JSON array; OrdSeeDoctorRecordServiceImpl calls this with the rows its
     * mapper selects.
     */
    @PostMapping(value = "/timing/insertRecord")
    ResponseData timingInsertRecord(List<OrdSeeDoctorRecordEntity>  ordSeeDoctorRecordEntityList);

    // 前置机（hisFront）
    @PostMapping(value = "/admission/registration")
    ResponseData registration(@RequestBody AppPointRequestDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Sends the same three caller headers as registration, with the archiving DTO as the body.
     */
    @PostMapping(value = "/admission/archiving")
    ResponseData archiving(@RequestBody ArchivingRequestDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Uses POST but sends outpatientNo as a query parameter, not a body, and sends only the tenant
     * header.
     */
    @PostMapping(value = "/admission/queryByOutpatientNo")
    ResponseData queryByOutpatientNo(@RequestParam("outpatientNo") String outpatientNo, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Sends the whole AdmissionDetailVo as the body, together with the three caller headers.
     */
    @PostMapping(value = "/admission/updateById")
    ResponseData updateById(@RequestBody AdmissionDetailVo param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * The outpatient type goes in the query string and the fee lookup is scoped by the tenant
     * header alone.
     */
    @PostMapping(value = "/outpatientType/queryRegFee")
    ResponseData queryRegFee(@RequestParam("outpatientType") String outpatientType, @RequestHeader("tenantId") Integer tenantId);

    /**
     * The ICD codes are posted as a JSON array of strings, so an empty list is still sent as [].
     */
    @PostMapping(value = "/icd/queryIcdByCode")
    ResponseData queryIcdByCode(@RequestBody List<String> icdCodes, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Sends the full header set; the same OutpatientInfomationDto type also feeds
     * queryPrescriptionsByNo, queryOutpatientMedicalRecords and addOutMedicalRecord.
     */
    @PostMapping(value = "/medicalRecord/queryOutpatientInformation")
    ResponseData queryOutpatientInformation(@RequestBody OutpatientInfomationDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Updates records from a DiagnosticReqDTO, while addDiags posts a different type,
     * UpdateOutpatientMedicalRecords, to its own path.
     */
    @PostMapping(value = "/medicalRecord/updateOutpatientMedicalRecords")
    ResponseData updateOutpatientMedicalRecords(@RequestBody DiagnosticReqDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * dispenseMedicine and withdrawalOfMedication post the same OutPrescriptionDto shape with the
     * same headers and differ only in path, so the endpoint a caller picks decides the action.
     */
    @PostMapping(value = "/prescription/dispenseMedicine")
    ResponseData dispenseMedicine(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Reverses through its own path, taking the same body type as dispenseMedicine.
     */
    @PostMapping(value = "/prescription/withdrawalOfMedication")
    ResponseData withdrawalOfMedication(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * The card number is a query parameter and only the tenant header is sent.
     */
    @PostMapping(value = "/patient/queryPatientByCardNo")
    ResponseData queryPatientByCardNo(@RequestParam("cardNo") String cardNo, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Creates a patient from a card-registration DTO and, unlike most writes here, sends no user
     * headers.
     */
    @PostMapping(value = "/patient/insert")
    ResponseData patientInsert(@RequestBody RegisteredCardReqDTO param, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Posts HsPatientInfoDto with the three caller headers.
     */
    @PostMapping(value = "/patient/queryPatientHsInfo")
    ResponseData queryPatientHsInfo(@RequestBody HsPatientInfoDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * queryOrderByPresNoAndOutNo posts the same QueryOrderDto type with the same single header to
     * a different path.
     */
    @PostMapping(value = "/order/queryOrderByMainIdAndOutNo")
    ResponseData queryOrderByMainIdAndOutNo(@RequestBody QueryOrderDto param, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Declared as ResponseData<FeeBillCreationVo>, so the decoder maps the reply payload into that
     * type and callers read it without casting.
     */
    @PostMapping(value = "/order/orderCharge")
    ResponseData<FeeBillCreationVo> orderCharge(@RequestBody FeeBillCreationDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * payment and refund each use their own DTO, PayDto and PayRefundDto, with identical header
     * sets.
     */
    @PostMapping(value = "/order/payment")
    ResponseData payment(@RequestBody PayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * The transaction number goes in the query string alongside all three caller headers.
     */
    @PostMapping(value = "/order/queryOrderByNumber")
    ResponseData queryOrderByNumber(@RequestParam("transactionNumber") String transactionNumber, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/refund")
    ResponseData refund(@RequestBody PayRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Declared as ResponseData<String>, so the payload is decoded as a string rather than a
     * structured object.
     */
    @PostMapping(value = "/order/hsPayment")
    ResponseData<String> hsPayment(@RequestBody HsPayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * hsRefund takes OnlineHsRefundDto while ihosHsRefund takes HsRefundDto; each refund call has
     * its own body type and path.
     */
    @PostMapping(value = "/order/hsRefund")
    ResponseData hsRefund(@RequestBody OnlineHsRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * ResponseData<Object> leaves the payload untyped, so the decoder yields the generic structure
     * the JSON maps to, such as maps and lists.
     */
    @PostMapping(value = "/order/ihosHsPreparePayment")
    ResponseData<Object> ihosHsPreparePayment(@RequestBody HsPreparePayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/ihosHsRefund")
    ResponseData ihosHsRefund(@RequestBody HsRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Saving and checking are two separate calls, and checkPrescription takes its own
     * CheckPrescriptionDTO.
     */
    @PostMapping(value = "/prescription/savePrescription")
    ResponseData savePrescription(@RequestBody SavePrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/checkPrescription")
    ResponseData checkPrescription(@RequestBody CheckPrescriptionDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Both delete calls post the same OutPrescriptionDto with the same headers and differ only in
     * path.
     */
    @PostMapping(value = "/prescription/deletePrescriptionsByNo")
    ResponseData deletePrescriptionsByNo(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/deletePrescriptionsByMainId")
    ResponseData deletePrescriptionsByMainId(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/checkObtainDrug")
    ResponseData checkObtainDrug(@RequestBody CheckObtainDrugDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Sends only the prescription body, with no tenant or user headers, unlike the other
     * prescription calls.
     */
    @PostMapping(value = "/prescription/updateExamineStatus")
    ResponseData updateExamineStatus(@RequestBody OutPrescription param);
    // 医保移动支付（HisController）
    @PostMapping(value = "/hs/moveHsPreparePayment")
    ResponseData moveHsPreparePayment(@RequestBody HsPreparePayDto dto, @RequestHeader("tenantId") Integer tenantId);

    /**
     * moveOrderInfo, payNotify and refundNotify all post a MoveOrderInfoRequest with just the
     * tenant header, and only moveOrderInfo declares a typed MoveOrderInfoResponse payload.
     */
    @PostMapping(value = "/hs/moveOrderInfo")
    ResponseData<MoveOrderInfoResponse> moveOrderInfo(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/hs/payNotify")
    ResponseData payNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/hs/refundNotify")
    ResponseData refundNotify(@RequestBody MoveOrderInfoRequest request, @RequestHeader("tenantId") Integer tenantId);

    // 药品统计（DrugStatisticsController）
    @GetMapping(value = "/drugStatistics/drugSell")
    ResponseData QueryDrugSell(@RequestParam("drugsId") String drugsId);

    /**
     * purchaseMedicine and selectDrugList post a QueryDTO with no headers at all.
     */
    @PostMapping(value = "/drugStatistics/purchaseMedicine")
    ResponseData purchaseMedicine(@RequestBody QueryDTO dto);

    @PostMapping(value = "/drugStatistics/list")
    ResponseData selectDrugList(@RequestBody QueryDTO dto);

    /**
     * A GET with drugsId as the query parameter and no headers, like QueryDrugSell.
     */
    @GetMapping(value = "/drugStatistics/selectPatientList")
    ResponseData selectPatientList(@RequestParam("drugsId") String drugsId);

    // 待执行项目（TreatmentItemsController）
    @PostMapping(value = "/treatmentItems/queryTreatmentItemByOutpatientNo")
    ResponseData queryTreatmentItemByOutpatientNo(@RequestBody Map<String, Object> param);

    /**
     * The map is serialised as a JSON object as it stands; no keys are checked on this side, so
     * the caller must supply whatever the remote endpoint reads.
     */
    @PostMapping(value = "/treatmentItems/queryOutpatientDetail")
    ResponseData queryOutpatientDetail(@RequestBody Map<String, Object> param);

    // 代办事项、工作室问卷记录
    @PostMapping(value = "/commissionRecord/queryRecord")
    ResponseData<PageInfo<OutCommissionRecordEntity>> queryRecord(@RequestBody OutCommissionRecordEntity param);

    /**
     * The same entity type is the query body and the element type of the returned PageInfo page,
     * as in queryRecord.
     */
    @PostMapping(value = "/studioQuestionnaireRecord/pageList")
    ResponseData<PageInfo<OutEtubeStudioQuestionnaireRecordEntity>> pageList(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param);

    /**
     * Saves or edits with the entity body alone and no headers.
     */
    @PostMapping(value = "/studioQuestionnaireRecord/saveOrEdit")
    ResponseData saveOrEdit(@RequestBody OutEtubeStudioQuestionnaireRecordEntity param);

    // 问诊视频（OutInterrogationVideoController）
    @PostMapping(value = "/outInterrogationVideo/queryVideoList")
    ResponseData queryVideoList(@RequestBody OutInterrogationVideoDto dto, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Adds a video record with the same DTO type and tenant header as queryVideoList.
     */
    @PostMapping(value = "/outInterrogationVideo/add")
    ResponseData addOutInterrogationVideo(@RequestBody OutInterrogationVideoDto dto, @RequestHeader("tenantId") Integer tenantId);

    // 自助机（CloudMedicalManage）
    @PostMapping(value = "/prescription/queryPrescriptionsByNo")
    ResponseData queryPrescriptionsByNo(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId,
                                        @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/queryOrderByPresNoAndOutNo")
    ResponseData queryOrderByPresNoAndOutNo(@RequestBody QueryOrderDto dto, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Sends the full header set and the same DTO type as queryPrescriptionsByNo.
     */
    @PostMapping(value = "/medicalRecord/queryOutpatientMedicalRecords")
    ResponseData queryOutpatientMedicalRecords(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId,
                                               @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    // 外部预约挂号
    @PostMapping(value = "/admission/externalRegistration")
    ResponseData registration(@RequestBody QuickTreatementDto dto);

    // 根据科室查询门诊类型
    @PostMapping(value = "/outpatientType/queryOutpatientTypeByName")
    ResponseData<List<OutpatientTypeEntity>> queryOutpatientTypeByName(@RequestBody QueryOutpatientTypeDto dto);

    // 根据处方号查询挂号信息
    @GetMapping(value = "/admission/queryAdmissionByPrescriptionNo")
    ResponseData<AdmissionEntity> queryAdmissionByPrescriptionNo(@RequestParam("prescriptionNo") String prescriptionNo);

    // 代煎处方面单打印详情
    @GetMapping(value = "/v1/tisane/select/printDetail")
    ResponseData<OutTisanePrescription> queryPrescriptionTisaneSelectPrintDetail(@RequestHeader("tenantId") Integer tenantId,
                                                                              @RequestParam("prescriptionNo") String prescriptionNo,
                                                                              @RequestParam("outpatientNo") String outpatientNo);

    /**
     * The checkup calls from here through findOneByIdCardNumber send no headers, so only their
     * body or query parameters reach the remote side.
     */
    @PostMapping("/checkup/saveAllMeasurementData")
    ResponseData saveAllMeasurementData(@RequestBody CheckupDataDTO param);

    /**
     * The Long id is sent as the query parameter named id.
     */
    @GetMapping("/checkup/queryCheckupAllInfo")
    ResponseData queryCheckupAllInfo(@RequestParam("id") Long id);

    @PostMapping("/checkup/insertCheckupRegForm")
    ResponseData insertCheckupRegForm(@RequestBody CheckupRegForm param);

    /**
     * idCard goes in the query string of a GET.
     */
    @GetMapping("/checkup/CheckupMainRecord")
    ResponseData CheckupMainRecord(@RequestParam("idCard") String idCard);

    @GetMapping("/checkup/findOneByIdCardNumber")
    ResponseData findOneByIdCardNumber(@RequestParam("idCardNumber") String idCardNumber);

    /**
     * A GET with prescriptionNo as the query parameter and no headers.
     */
    @GetMapping("/prescription/queryPrescriptionsByJSKFNo")
    ResponseData queryPrescriptionsByJSKFNo(@RequestParam("prescriptionNo") String prescriptionNo);

    /**
     * Takes the same QuickTreatementDto as the overloaded registration(QuickTreatementDto), which
     * posts to /admission/externalRegistration with no headers; this call goes to
     * /admission/quickTreatement with all three caller headers. Java tells the two registration
     * methods apart by their parameter lists.
     */
    @PostMapping("/admission/quickTreatement")
    ResponseData quickTreatement(@RequestBody QuickTreatementDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Adds a medical record from an OutpatientInfomationDto with the three caller headers.
     */
    @PostMapping("/medicalRecord/addOutMedicalRecord")
    ResponseData addOutMedicalRecord(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/medicalRecord/addDiags")
    ResponseData addDiags(@RequestBody UpdateOutpatientMedicalRecords dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    /**
     * Besides the three caller headers this call sends a signNo header, as do the custom drug save
     * and delete calls of the sys-service client.
     */
    @PostMapping("/prescription/uploadChk")
    ResponseData uploadChk(@RequestBody HsPrescriptionUploadDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);
}
