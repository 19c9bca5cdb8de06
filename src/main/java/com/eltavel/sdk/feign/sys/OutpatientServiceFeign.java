package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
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
import com.eltavel.sdk.entity.order.HsPreparePayDto;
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

@FeignClient(value = "outpatient-service", path = "outpatient-service")
public interface OutpatientServiceFeign {
    @PostMapping(value = "/timing/insertRecord")
    ResponseData timingInsertRecord(List<OrdSeeDoctorRecordEntity>  ordSeeDoctorRecordEntityList);

    // 前置机（hisFront）
    @PostMapping(value = "/admission/registration")
    ResponseData registration(@RequestBody AppPointRequestDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/admission/archiving")
    ResponseData archiving(@RequestBody ArchivingRequestDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/admission/queryByOutpatientNo")
    ResponseData queryByOutpatientNo(@RequestParam("outpatientNo") String outpatientNo, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/admission/updateById")
    ResponseData updateById(@RequestBody AdmissionDetailVo param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/outpatientType/queryRegFee")
    ResponseData queryRegFee(@RequestParam("outpatientType") String outpatientType, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/icd/queryIcdByCode")
    ResponseData queryIcdByCode(@RequestBody List<String> icdCodes, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/medicalRecord/queryOutpatientInformation")
    ResponseData queryOutpatientInformation(@RequestBody OutpatientInfomationDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/medicalRecord/updateOutpatientMedicalRecords")
    ResponseData updateOutpatientMedicalRecords(@RequestBody DiagnosticReqDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/dispenseMedicine")
    ResponseData dispenseMedicine(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/withdrawalOfMedication")
    ResponseData withdrawalOfMedication(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/patient/queryPatientByCardNo")
    ResponseData queryPatientByCardNo(@RequestParam("cardNo") String cardNo, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/patient/insert")
    ResponseData patientInsert(@RequestBody RegisteredCardReqDTO param, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/patient/queryPatientHsInfo")
    ResponseData queryPatientHsInfo(@RequestBody HsPatientInfoDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/queryOrderByMainIdAndOutNo")
    ResponseData queryOrderByMainIdAndOutNo(@RequestBody QueryOrderDto param, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/order/orderCharge")
    ResponseData<FeeBillCreationVo> orderCharge(@RequestBody FeeBillCreationDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/payment")
    ResponseData payment(@RequestBody PayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/queryOrderByNumber")
    ResponseData queryOrderByNumber(@RequestParam("transactionNumber") String transactionNumber, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/refund")
    ResponseData refund(@RequestBody PayRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/hsPayment")
    ResponseData<String> hsPayment(@RequestBody HsPayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/hsRefund")
    ResponseData hsRefund(@RequestBody OnlineHsRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/ihosHsPreparePayment")
    ResponseData<Object> ihosHsPreparePayment(@RequestBody HsPreparePayDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/order/ihosHsRefund")
    ResponseData ihosHsRefund(@RequestBody HsRefundDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/savePrescription")
    ResponseData savePrescription(@RequestBody SavePrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/checkPrescription")
    ResponseData checkPrescription(@RequestBody CheckPrescriptionDTO param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/deletePrescriptionsByNo")
    ResponseData deletePrescriptionsByNo(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/deletePrescriptionsByMainId")
    ResponseData deletePrescriptionsByMainId(@RequestBody OutPrescriptionDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/checkObtainDrug")
    ResponseData checkObtainDrug(@RequestBody CheckObtainDrugDto param, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping(value = "/prescription/updateExamineStatus")
    ResponseData updateExamineStatus(@RequestBody OutPrescription param);
}
