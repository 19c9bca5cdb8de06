package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.department.SysDepartmentDTO;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

@FeignClient(value = "sys-service", path = "sys-service" )
public interface SysServiceFeign {
    @PostMapping(value = "/drug/drugIdDetails")
    public ResponseData<SysDrugEntity> drugIdDetails(@RequestBody SysDrugEntity param, @RequestHeader("tenantId")Integer tenantId);


    // 医生列表（不分租户）
    @PostMapping(value = "/doctor/withoutSelectPageList")
    ResponseData withoutSelectPageList(@RequestBody SysDoctorDto dto);

    // 科室列表
    @PostMapping(value = "/department/select")
    ResponseData sysDepartmentSelect(@RequestBody SysDepartmentDTO dto);

    // 药房药品库存（不分租户）
    @PostMapping(value = "/sysDrug/pharmacyOut/withoutSearch")
    ResponseData withoutSearch(@RequestBody SysDrugPharmacySimpleDto dto);

    // 药房列表（不分租户）
    @PostMapping(value = "/sysDrugStorage/withoutSelectPage")
    ResponseData withoutSelectPage(@RequestBody DrugPharmacyStorageDto dto);
}
