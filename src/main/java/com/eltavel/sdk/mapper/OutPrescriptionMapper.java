/*
 * Prescription mapper that adds to MyBatis-Plus CRUD: a dispensing lookup, reads by prescription
 * id or outpatient number, bulk insert, drug and pharmacy lookups, a paged query of upload backup
 * rows, a print counter update, and reprint details returned as JSON objects.
 */
package com.eltavel.sdk.mapper;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.DispensingInfo;
import com.eltavel.sdk.entity.HsUploadBak;
import com.eltavel.sdk.entity.drug.SysDrugPharmacySaveDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
* <p>
    * 门诊处方表 Mapper 接口
    * </p>
*
*/
@Repository
public interface OutPrescriptionMapper extends BaseMapper<OutPrescription> {


    /**
     * Uses the prescription entity itself as the parameter object, so the SQL refers to its
     * properties by name.
     */
    DispensingInfo queryDispensing(OutPrescription prescription);

    OutPrescription selectOneByPrescriptionId(@Param("id") String id);

    /**
     * Returns a list, so one outpatient number can yield several prescriptions despite the method
     * name.
     */
    List<OutPrescription> selectOneByOutPatientNo(@Param("id") String id);

    int insertList(@Param("list") List<OutPrescription> list);

    /**
     * Takes a single unannotated String, which MyBatis lets the statement reference under any
     * name.
     */
    List<OutPrescriptionDrug> selectDrugList(String id);

    String selectSysDrugPharmacyOut(String id);

    List<SysDrugPharmacySaveDto> selectShelfPharmacy(String id);

    /**
     * Passing the Page first lets the MyBatis-Plus pagination interceptor, when configured, add
     * the limit and count, and the returned IPage carries the total and records.
     */
    IPage<HsUploadBak> selectUploadBak(@Param("page") Page<HsUploadBak> page, @Param("dto") SysEasyEntity dto);

    /**
     * Returns the affected-row count for the prescription number bound as prescriptionNo.
     */
    int updatePrientCount(@Param("prescriptionNo")String prescriptionNo);

    List<JSONObject> getDetailByRePrint(@Param("id")String id);

}
