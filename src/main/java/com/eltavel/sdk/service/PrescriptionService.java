/*
 * Declares prescription operations: saving, checking, voiding by number, deleting by main id, and
 * checking drug collection or return, each taking a FrontRequest payload and returning a raw
 * FrontResponse. A lookup by outpatient number returns OutPrescription rows, and four further
 * operations return ResponseData instead.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

/**
 * <p>
 * 处方信息 服务类
 * </p>
 *
 */
public interface PrescriptionService{

    /**
     * 保存处方信息
     */
    public FrontResponse savePrescription(FrontRequest<SavePrescriptionDto> savePrescriptionDto);

    /**
     * 核对处方
     */
     FrontResponse checkPrescription(FrontRequest<CheckPrescriptionDTO> checkPrescriptionDTO);

    /**
     * 作废
     * @param outPrescriptionFrontRequest
     * @return
     */
     FrontResponse deletePrescriptionsByNo(FrontRequest<OutPrescriptionDto> outPrescriptionFrontRequest);

    /**
     * 处方删除 通过处方主id
     */
    FrontResponse deletePrescriptionsByMainId(FrontRequest<OutPrescriptionDto> outPrescriptionFrontRequest);


    /**
     * 核对 领/退药
     * @param obtainDrugDto
     * @return
     */
    FrontResponse checkObtainDrug(FrontRequest<CheckObtainDrugDto> obtainDrugDto);

    /**
     * 查询处方 通过门诊号
     * @param outpatientNo
     * @return
     */
    List<OutPrescription> selectByNo(String outpatientNo);


    /**
     * Takes a SysEasyEntity directly, without the FrontRequest wrapper, like the other
     * ResponseData operations below.
     */
    ResponseData uploadHs(SysEasyEntity sysEasyEntity);
    /**
     * Takes the same OutPrescription type that selectByNo returns.
     */
    ResponseData updateExamineStatus(OutPrescription outPrescription);
    /**
     * Shares uploadHs's parameter type but is declared as a separate operation.
     */
    ResponseData uploadHsAgain(SysEasyEntity sysEasyEntity);
    ResponseData selectUploadBak(SysEasyEntity sysEasyEntity);
}
