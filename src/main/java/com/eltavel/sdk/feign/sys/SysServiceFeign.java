/*
 * Declares a Spring Cloud OpenFeign client for the service registered as sys-service, covering
 * drugs, doctors, departments, dictionaries, pharmacy stock and storage, upload logs and Excel
 * imports. Each method maps to a path under the sys-service prefix. Bodies are JSON built from
 * @RequestBody parameters and headers come from @RequestHeader parameters, while several calls
 * send no tenant header, among them those whose comments say they are not split by tenant. Two
 * methods upload files as multipart forms, and one expands a DTO into query parameters.
 */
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
import com.eltavel.sdk.entity.appoint.SysDepartmentVo;
import com.eltavel.sdk.entity.appoint.SysDeptDto;
import com.eltavel.sdk.entity.appoint.SysDoctorIdVo;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.entity.drug.SysDictValueDTO;
import com.eltavel.sdk.entity.drug.SysDictValueVo;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySimpleDto;
import com.eltavel.sdk.entity.drug.SysDrugPharmacyStorageVo;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.department.SysDepartmentDTO;
import com.eltavel.sdk.entity.drug.DrugPharmacyStorageDto;
import com.eltavel.sdk.entity.selfHelp.dto.SysDrugDto;
import com.eltavel.sdk.entity.system.SysDoctorImportExcel;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;
import com.eltavel.sdk.entity.HsUploadBak;
import com.eltavel.sdk.entity.HsUploadLogDto;

/**
 * The path prefix is put in front of every mapping, so drugIdDetails calls
 * sys-service/drug/drugIdDetails.
 */
@FeignClient(value = "sys-service", path = "sys-service" )
public interface SysServiceFeign {
    /**
     * The same SysDrugEntity type is both the request body and the typed payload of the reply.
     */
    @PostMapping(value = "/drug/drugIdDetails")
    public ResponseData<SysDrugEntity> drugIdDetails(@RequestBody SysDrugEntity param, @RequestHeader("tenantId")Integer tenantId);

    // 前置机（hisFront）
    @PostMapping(value = "/doctor/doctorById")
    ResponseData<SysDoctorIdVo> doctorById(@RequestBody SysDoctorDto param);

    /**
     * Sends the department DTO body with no headers.
     */
    @PostMapping(value = "/department/deptInfoById")
    ResponseData<SysDepartmentVo> deptInfoById(@RequestBody SysDeptDto param);

    /**
     * The drug codes go as a JSON array body with the tenant header.
     */
    @PostMapping(value = "/drug/sysDrugInternalCodes")
    ResponseData sysDrugInternalCodes(@RequestBody List<String> drugCodes, @RequestHeader("tenantId") Integer tenantId);

    /**
     * The reply payload is decoded into MyBatis-Plus's Page type, so callers get the records
     * together with the paging totals.
     */
    @PostMapping(value = "/sysDict/value/select")
    ResponseData<Page<SysDictValueVo>> sysDictValueById(@RequestBody SysDictValueDTO param, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/drugPharmacyOut/searchByIds")
    ResponseData sysDrugPharmacyOutSearchByIds(@RequestBody SysEasyEntity param, @RequestHeader("tenantId") Integer tenantId);

    @PostMapping(value = "/drugPharmacyOut/search")
    ResponseData pharmacyOutSearch(@RequestBody SysDrugPharmacySimpleDto param, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Sends no body, only the tenant header, and the reply is decoded into a list of storage
     * views.
     */
    @PostMapping(value = "/drugPharmacyStorage/list")
    ResponseData<List<SysDrugPharmacyStorageVo>> storageList(@RequestHeader("tenantId") Integer tenantId);

    /**
     * goodSale and goodSaleAgain post the same SysEasyEntity with no headers and differ only in
     * path.
     */
    @PostMapping(value = "/hsUpload/goodSale")
    ResponseData goodSale(@RequestBody SysEasyEntity param);

    @PostMapping(value = "/hsUpload/goodSaleAgain")
    ResponseData goodSaleAgain(@RequestBody SysEasyEntity param);
    // 统计药品（DrugStatisticsController）
    @GetMapping(value = "/drugStatistics/queryDrugInfo")
    ResponseData<List<SysDrugStatisticsEntity>> QueryDrugInfo();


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


    @GetMapping("/doctor/querySysDoctorInfo")
    ResponseData querySysDoctorInfo(@RequestParam("phone") String phone);

    /**
     * consumes makes the request multipart/form-data and the file travels in the form part named
     * file; this doctor import sends no headers.
     */
    @PostMapping(value = "/doctor/importByJSFKDoctorExcel", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseData importByJSFKDoctorExcel(@RequestPart("file") MultipartFile file);

    /**
     * Uses the same multipart form as the doctor import, plus the tenant header.
     */
    @PostMapping(value = "/drug/importRapidDrug2", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    ResponseData importRapidDrug2(@RequestPart("file") MultipartFile file, @RequestHeader("tenantId") Integer tenantId);

    /**
     * Imports a single record sent as a JSON body.
     */
    @PostMapping("/doctor/importByJSFKDoctorByOne")
    ResponseData importByJSFKDoctorByOne(@RequestBody SysDoctorImportExcel dto);

    /**
     * Sends the tenant, user, user-name and signNo headers, and delDrugCustom sends the same set.
     */
    @PostMapping("/drug/saveUpdateByCustom")
    ResponseData saveUpdateByCustom(@RequestBody SysDrugEntity entity, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);

    @PostMapping("/drug/delDrugCustom")
    ResponseData delDrugCustom(@RequestBody SysDrugEntity entity, @RequestHeader("tenantId") Integer tenantId, @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName, @RequestHeader("signNo") String signNo);

    @GetMapping("/drug/pageListByCustom")
    ResponseData pageListByCustom(@SpringQueryMap SysDrugDto dto, @RequestHeader("tenantId") Integer tenantId);

    /**
     * The upload log and backup searches post their DTOs without headers.
     */
    @PostMapping(value = "/hsUploadLog/select")
    ResponseData hsUploadLogSelect(@RequestBody HsUploadLogDto dto);

    @PostMapping(value = "/hsUploadBak/select")
    ResponseData hsUploadBakSelect(@RequestBody HsUploadBak dto);
}
