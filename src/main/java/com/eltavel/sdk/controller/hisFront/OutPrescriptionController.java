/*
 * Exposes prescription endpoints under /prescription in two styles. The FrontRequest handlers
 * (check, save, delete by number or by main id, obtain-drug check) overwrite the tenant id,
 * operator id and operator name from CommonRequest and return PrescriptionService's FrontResponse
 * unchanged. The ResponseData handlers take plain entities and set no tenant or operator.
 * selectByNo wraps the service's list in a success response and selectUploadBak maps paging fields
 * before delegating. The upload and examine-status handlers pass the body straight through.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.service.PrescriptionService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 处方服务相关接口
 */

@Api(tags = "处方服务相关接口")
@RestController
@RequestMapping("/prescription")
@RequiredArgsConstructor
public class OutPrescriptionController {

    /**
     * Field-injected, so commonRequest alone goes through the Lombok constructor.
     */
    @Autowired
    private PrescriptionService prescriptionService;

    private final CommonRequest commonRequest;

    /**
     * 校验处方详情
     */
    @PostMapping("/checkPrescription")
    @ApiOperation(value = "校验处方信息")
    public FrontResponse checkPrescription(@RequestBody FrontRequest<CheckPrescriptionDTO> param){
        // Stamped before delegation so the service sees these tenant and operator values, not any
        // sent in the body.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.checkPrescription(param);
    }

    /**
     * 保存处方信息
     */
    @PostMapping("/savePrescription")
    @ApiOperation(value = "保存处方")
    public FrontResponse savePrescription(@RequestBody FrontRequest<SavePrescriptionDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.savePrescription(param);
    }

    /**
     * 根据处方号删除
     */
    @PostMapping ("/deletePrescriptionsByNo")
    @ApiOperation(value = "根据处方号删除处方")
    public FrontResponse deletePrescriptionsByNo(@RequestBody FrontRequest<OutPrescriptionDto> param){
        // Uses the same OutPrescriptionDto type as deletePrescriptionsByMainId; the two differ
        // only in which service method receives it.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.deletePrescriptionsByNo(param);
    }

    /**
     * 根据mainId删除
     */
    @PostMapping ("/deletePrescriptionsByMainId")
    @ApiOperation(value = "处方-根据mainId删除处方", httpMethod = "POST", notes = "处方-根据mainId删除处方")
    public FrontResponse deletePrescriptionsByMainId(@RequestBody FrontRequest<OutPrescriptionDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.deletePrescriptionsByMainId(param);
    }

    /**
     * 根据患者id校验开药记录
     * @param param
     * @return
     */
    @PostMapping ("/checkObtainDrug")
    @ApiOperation(value = "根据患者id校验开药记录", httpMethod = "POST", notes = "根据患者id校验开药记录")
    public FrontResponse checkObtainDrug(@RequestBody FrontRequest<CheckObtainDrugDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return prescriptionService.checkObtainDrug(param);
    }


    /**
     * 根据门诊号查询处方信息
     * @param outpatientNo
     * 门诊号
     * @return
     */
    @GetMapping("/select/by/no")
    public ResponseData selectByNo(@Param("outpatientNo") String outpatientNo){
        // outpatientNo is a simple-type argument with no Spring binding annotation, so Spring
        // fills it from the request parameter matching its name. The returned list is wrapped by
        // ResponseData.success here rather than by the service.
        List<OutPrescription> prescriptions = prescriptionService.selectByNo(outpatientNo);
        return ResponseData.success(prescriptions);
    }

    /**
     * 上传处方数据
     */
    @RequestMapping("/upload/hs")
    public ResponseData uploadHs(@RequestBody SysEasyEntity entity) {
        // RequestMapping has no method attribute, so this route accepts any HTTP method; the
        // service builds the ResponseData itself.
        return prescriptionService.uploadHs(entity);
    }

    /**
     * 重新上传处方数据
     */
    @RequestMapping("/upload/hs/again")
    public ResponseData uploadHsAgain(@RequestBody SysEasyEntity entity) {
        // Same unrestricted mapping and pass-through as uploadHs, routed to the re-upload service
        // method.
        return prescriptionService.uploadHsAgain(entity);
    }

    /**
     * 查询处方上传记录表
     */
    @RequestMapping("/select/upload/bak")
    public ResponseData selectUploadBak(@RequestBody SysEasyEntity entity){
        // Copies pageNum into current only when it is set, so a null pageNum leaves whatever
        // current the body held; for example, pageNum 3 becomes current 3.
        if (entity.getPageNum()!=null){
            entity.setCurrent(entity.getPageNum());
        }
        // Likewise, pageSize overrides size only when non-null: pageSize 20 gives size 20, while a
        // missing pageSize keeps the body's size.
        if (entity.getPageSize()!=null){
            entity.setSize(entity.getPageSize());
        }
        return prescriptionService.selectUploadBak(entity);
    }

    /**
     * 更新处方的审核状态
     */
    @PostMapping("/updateExamineStatus")
    public ResponseData updateExamineStatus(@RequestBody OutPrescription entity){
        // POST only; the OutPrescription body goes to the service unmodified, with no tenant or
        // operator stamped.
        return prescriptionService.updateExamineStatus(entity);
    }
}
