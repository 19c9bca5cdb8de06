package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.card.RegisteredCardReqDTO;
import com.eltavel.sdk.entity.checkup.CheckupDataDTO;
import com.eltavel.sdk.entity.checkup.CheckupRegForm;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.UpdateOutpatientMedicalRecords;
import com.eltavel.sdk.entity.fastPrescription.HsPrescriptionUploadDto;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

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

    @PostMapping("/checkup/saveAllMeasurementData")
    ResponseData saveAllMeasurementData(@RequestBody CheckupDataDTO param);

    @GetMapping("/checkup/queryCheckupAllInfo")
    ResponseData queryCheckupAllInfo(@RequestParam("id") Long id);

    @PostMapping("/checkup/insertCheckupRegForm")
    ResponseData insertCheckupRegForm(@RequestBody CheckupRegForm param);

    @GetMapping("/checkup/CheckupMainRecord")
    ResponseData CheckupMainRecord(@RequestParam("idCard") String idCard);

    @GetMapping("/checkup/findOneByIdCardNumber")
    ResponseData findOneByIdCardNumber(@RequestParam("idCardNumber") String idCardNumber);

    @PostMapping(value = "/patient/insert")
    ResponseData patientInsert(@RequestBody RegisteredCardReqDTO param, @RequestHeader("tenantId") Integer tenantId);

    @GetMapping("/prescription/queryPrescriptionsByJSKFNo")
    ResponseData queryPrescriptionsByJSKFNo(@RequestParam("prescriptionNo") String prescriptionNo);

    @PostMapping("/admission/quickTreatement")
    ResponseData quickTreatement(@RequestBody QuickTreatementDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/medicalRecord/addOutMedicalRecord")
    ResponseData addOutMedicalRecord(@RequestBody OutpatientInfomationDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/medicalRecord/addDiags")
    ResponseData addDiags(@RequestBody UpdateOutpatientMedicalRecords dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName);

    @PostMapping("/prescription/uploadChk")
    ResponseData uploadChk(@RequestBody HsPrescriptionUploadDto dto, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);
}
