package com.eltavel.sdk.feign.sys;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.drug.SysDictValueDTO;
import com.eltavel.sdk.entity.drug.SysDictValueVo;
import com.eltavel.sdk.entity.request.SysDrugEntity;
import com.eltavel.sdk.entity.selfHelp.dto.SysDrugDto;
import com.eltavel.sdk.entity.system.SysDoctorImportExcel;
import com.eltavel.sdk.util.ResponseData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(value = "sys-service", path = "sys-service" )
public interface SysServiceFeign {
    @PostMapping(value = "/drug/drugIdDetails")
    public ResponseData<SysDrugEntity> drugIdDetails(@RequestBody SysDrugEntity param, @RequestHeader("tenantId")Integer tenantId);


    @GetMapping("/doctor/querySysDoctorInfo")
    ResponseData querySysDoctorInfo(@RequestParam("phone") String phone);

    @PostMapping(value = "/doctor/importByJSFKDoctorExcel", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseData importByJSFKDoctorExcel(@RequestPart("file") MultipartFile file);

    @PostMapping(value = "/drug/importRapidDrug2", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseData importRapidDrug2(@RequestPart("file") MultipartFile file, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping("/doctor/importByJSFKDoctorByOne")
    ResponseData importByJSFKDoctorByOne(@RequestBody SysDoctorImportExcel dto);

    @PostMapping("/drug/saveUpdateByCustom")
    ResponseData saveUpdateByCustom(@RequestBody SysDrugEntity entity, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);

    @PostMapping("/drug/delDrugCustom")
    ResponseData delDrugCustom(@RequestBody SysDrugEntity entity, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);

    @GetMapping("/drug/pageListByCustom")
    ResponseData pageListByCustom(@SpringQueryMap SysDrugDto dto, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/sysDict/value/select")
    ResponseData<Page<SysDictValueVo>> sysDictValueById(@RequestBody SysDictValueDTO param, @RequestHeader("tenantId") Integer tenantId);
}
