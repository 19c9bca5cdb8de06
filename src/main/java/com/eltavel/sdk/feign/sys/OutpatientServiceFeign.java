package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.entity.admission.QuickTreatementDto;
import com.eltavel.sdk.entity.outpatientType.OutpatientTypeEntity;
import com.eltavel.sdk.entity.outpatientType.QueryOutpatientTypeDto;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutTisanePrescription;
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
}
