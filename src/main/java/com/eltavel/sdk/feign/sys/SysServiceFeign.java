package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.netHospital.dto.SysDrugStatisticsEntity;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

@FeignClient(value = "sys-service", path = "sys-service" )
public interface SysServiceFeign {
    @PostMapping(value = "/drug/drugIdDetails")
    public ResponseData<SysDrugEntity> drugIdDetails(@RequestBody SysDrugEntity param, @RequestHeader("tenantId")Integer tenantId);

    // 统计药品（DrugStatisticsController）
    @GetMapping(value = "/drugStatistics/queryDrugInfo")
    ResponseData<List<SysDrugStatisticsEntity>> QueryDrugInfo();
}
