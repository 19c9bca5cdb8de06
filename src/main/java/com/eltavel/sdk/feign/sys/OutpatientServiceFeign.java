package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(value = "outpatient-service", path = "outpatient-service")
public interface OutpatientServiceFeign {
    @PostMapping(value = "/timing/insertRecord")
    ResponseData timingInsertRecord(List<OrdSeeDoctorRecordEntity>  ordSeeDoctorRecordEntityList);
}
