/*
 * Adapts front-end prescription requests to the outpatient and sys Feign services and to local
 * mappers. Most request methods follow the same steps: reject a missing tenant id, stamp a source
 * value on the body, and forward the body, tenant and operator to outpatientServiceFeign. They
 * then wrap the reply in a FrontResponse carrying the request's transactionId, so the caller can
 * match the answer to its call. savePrescription also holds a Redis key per mainId so a second
 * save of the same prescription is refused. selectByNo reads prescriptions and drugs straight from
 * the database, and the upload methods call the sys service and hand a non-success code to
 * ExceptionUtils.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.HsUploadBak;
import com.eltavel.sdk.entity.HttpLogEntity;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.drug.CheckObtainDrugDto;
import com.eltavel.sdk.entity.drug.OutPrescriptionDto;
import com.eltavel.sdk.entity.drug.RationDrugUseVo;
import com.eltavel.sdk.entity.drug.SysDrugNumberRelationEntity;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.prescription.CheckPrescriptionDTO;
import com.eltavel.sdk.entity.prescription.SavePrescriptionDto;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.HttpLogMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.mapper.SysDrugNumberRelationMapper;
import com.eltavel.sdk.service.PrescriptionService;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.RedisUtil;
import com.eltavel.sdk.util.ResponseData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class PrescriptionServiceImpl implements PrescriptionService {
    private static final Logger log = LoggerFactory.getLogger(PrescriptionServiceImpl.class);
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;
    @Autowired
    private SysServiceFeign sysServiceFeign;
    /**
     * Holds the save_<mainId> keys that savePrescription uses to refuse repeated saves.
     */
    @Autowired
    private RedisUtil redisUtil;
    /**
     * The qualifier picks the mapper bean by its name, outPrescriptionMapper.
     */
    @Qualifier("outPrescriptionMapper")
    @Autowired
    private OutPrescriptionMapper outPrescriptionMapper;
    @Autowired
    private SysDrugNumberRelationMapper sysDrugNumberRelationMapper;
    @Autowired
    private HttpLogMapper httpLogMapper;
    /**
     * The key save_<mainId> is taken with setIfAbsent before the remote call, so two saves of one
     * mainId cannot both pass. After a successful save the key stays for the 3600 timeout, and a
     * repeat within it gets "请勿重复保存". On a null or unsuccessful reply, or on an exception, the key
     * is deleted so the caller can retry.
     */
    @Override
    public FrontResponse savePrescription(FrontRequest<SavePrescriptionDto> param) {
        log.info("处方保存入参:{}", JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            SavePrescriptionDto body = param.getBody();
            //根据mainID防止多次保存（检查与占用一步完成）
            if (!redisUtil.setIfAbsent("save_" + body.getMainId(), body.getMainId(), 3600L)) {
                return FrontResponse.error(param.getTransactionId(), "0", "请勿重复保存");
            }
            // Both source fields are overwritten with ONLINE, whatever the caller sent.
            body.setSource(SourceEnum.ONLINE.getValue());
            body.setOperatorSource(SourceEnum.ONLINE.getValue());

            ResponseData responseData = outpatientServiceFeign
                    .savePrescription(body, tenantId, param.getOperatorId(), param.getOperatorName());
            if (Objects.isNull(responseData) || !responseData.isSuccess()) {
                log.error("处方保存返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                // 保存失败，放开该mainId以便重试
                redisUtil.del("save_" + body.getMainId());
                return FrontResponse.error(transactionId, "0", "his处方保存响应结果失败");
            }
            return FrontResponse.success(transactionId, responseData.getData());
        } catch (Exception e) {
            e.printStackTrace();
            log.info("处方操作异常:{}", e.getMessage());
            // A null body fails at the getMainId call in the try, before any key is taken, so
            // there is nothing to release and the guard skips the delete.
            if (Objects.nonNull(param.getBody())) {
                redisUtil.del("save_" + param.getBody().getMainId());
            }
            return FrontResponse.error(transactionId, "0", "处方操作异常");
        }
    }

    /**
     * A null reply gives error "0", and a success code returns the remote data. Any other code
     * re-serialises the data as RationDrugUseVo and returns it with code "-1" and the remote
     * message, so the caller can tell a failed check with details from a plain error. If that
     * parse throws, the method falls back to error "0" with the message, and an outer exception
     * returns its own message.
     */
    @Override
    public FrontResponse checkPrescription(FrontRequest<CheckPrescriptionDTO> param) {
        log.info("校验处方信息入参：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            CheckPrescriptionDTO prescriptionDTO = param.getBody();
            prescriptionDTO.setSource(SourceEnum.ONLINE.getValue());
            ResponseData responseData = outpatientServiceFeign.checkPrescription(prescriptionDTO, tenantId, param.getOperatorId(), param.getOperatorName());
            // Logged on every call, before the reply is checked.
            log.info("校验处方信息返回异常，查询:{},返回:{}", JSON.toJSONString(param), JSON.toJSONString(responseData));
            if (Objects.isNull(responseData)) {
                return FrontResponse.error(transactionId, "0", "检验处方返回异常");
            }
            if (ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
                return FrontResponse.success(transactionId, responseData.getData());
            }
            try {
                RationDrugUseVo rationDrugUseVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), RationDrugUseVo.class);
                return new FrontResponse<>(transactionId, "-1", responseData.getMsg(), rationDrugUseVo);
            } catch (Exception e) {
                return FrontResponse.error(transactionId, "0", responseData.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("校验处方信息异常 {}", e.getMessage());
            return FrontResponse.error(transactionId, "0", e.getMessage());
        }
    }

    /**
     * Uses the same reply handling as checkPrescription, but sets operatorSource to IHOS_ONLINE
     * and calls the delete-by-prescription-number endpoint.
     */
    @Override
    public FrontResponse deletePrescriptionsByNo(FrontRequest<OutPrescriptionDto> param) {
        log.info("删除处方信息入参：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            OutPrescriptionDto outPrescriptionDto = param.getBody();
            outPrescriptionDto.setOperatorSource(SourceEnum.IHOS_ONLINE.getValue());
            ResponseData responseData = outpatientServiceFeign.deletePrescriptionsByNo(outPrescriptionDto, tenantId, param.getOperatorId(), param.getOperatorName());
            log.info("删除处方信息返回异常，查询:{},返回:{}", JSON.toJSONString(param), JSON.toJSONString(responseData));
            if (Objects.isNull(responseData)) {
                return FrontResponse.error(transactionId, "0", "删除处方返回异常");
            }
            if (ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
                return FrontResponse.success(transactionId, responseData.getData());
            }
            try {
                RationDrugUseVo rationDrugUseVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), RationDrugUseVo.class);
                return new FrontResponse<>(transactionId, "-1", responseData.getMsg(), rationDrugUseVo);
            } catch (Exception e) {
                return FrontResponse.error(transactionId, "0", responseData.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("删除处方信息异常 {}", e.getMessage());
            return FrontResponse.error(transactionId, "0", e.getMessage());
        }
    }

    /**
     * Same as deletePrescriptionsByNo, except it calls the delete-by-mainId endpoint.
     */
    @Override
    public FrontResponse deletePrescriptionsByMainId(FrontRequest<OutPrescriptionDto> param) {
        log.info("删除处方信息入参：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            OutPrescriptionDto outPrescriptionDto = param.getBody();
            outPrescriptionDto.setOperatorSource(SourceEnum.IHOS_ONLINE.getValue());
            ResponseData responseData = outpatientServiceFeign.deletePrescriptionsByMainId(outPrescriptionDto, tenantId, param.getOperatorId(), param.getOperatorName());
            log.info("删除处方信息返回异常，查询:{},返回:{}", JSON.toJSONString(param), JSON.toJSONString(responseData));
            if (Objects.isNull(responseData)) {
                return FrontResponse.error(transactionId, "0", "删除处方返回异常");
            }
            if (ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
                return FrontResponse.success(transactionId, responseData.getData());
            }
            try {
                RationDrugUseVo rationDrugUseVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), RationDrugUseVo.class);
                return new FrontResponse<>(transactionId, "-1", responseData.getMsg(), rationDrugUseVo);
            } catch (Exception e) {
                return FrontResponse.error(transactionId, "0", responseData.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.info("删除处方信息异常 {}", e.getMessage());
            return FrontResponse.error(transactionId, "0", e.getMessage());
        }
    }

    /**
     * Unlike the methods above, there is no tenant check and no catch, so an exception from the
     * Feign call reaches the caller. String.valueOf turns a null message into the text "null".
     */
    @Override
    public FrontResponse checkObtainDrug(FrontRequest<CheckObtainDrugDto> param) {
        log.info("校验处方入参："+JSON.toJSONString(param));
        ResponseData responseData=outpatientServiceFeign.checkObtainDrug(param.getBody(),
                param.getTenantId(),param.getOperatorId(),param.getOperatorName());
        log.info("校验处方出参："+JSONObject.toJSONString(responseData));
        if (responseData.isSuccess()){
            return FrontResponse.success(param.getTransactionId(), responseData.getData());
        }else {
            return FrontResponse.error(param.getTransactionId(), "0", String.valueOf(responseData.getMsg()));
        }
    }

    /**
     * Runs one drug query per prescription and one relation query per drug, then attaches each
     * converted drug list to its prescription.
     */
    @Override
    public List<OutPrescription> selectByNo(String outpatientNo) {
        List<OutPrescription> outPrescriptions = outPrescriptionMapper.selectOneByOutPatientNo(outpatientNo);
        for (OutPrescription prescription : outPrescriptions) {
            List<OutPrescriptionDrug> drugs = outPrescriptionMapper.selectDrugList(prescription.getPrescriptionNo());
            for (OutPrescriptionDrug drug : drugs) {
                SysDrugNumberRelationEntity relationEntity = sysDrugNumberRelationMapper.selectRelation(drug.getThirdCode(), drug.getTenantId());
                // Converts the quantity into 件 using the relation number for the drug's thirdCode
                // and tenant, e.g. 20 with number 10 gives 2, rounded to the four places the
                // quantity column keeps, e.g. 10 / 3 gives 3.3333. A drug without a relation row,
                // or with number 0, keeps its own quantity and unit.
                if (Objects.nonNull(relationEntity) && relationEntity.getNumber() != 0) {
                    drug.setQuantity(drug.getQuantity().divide(new BigDecimal(relationEntity.getNumber()), 4, RoundingMode.HALF_UP));
                    drug.setQuantityUnit("件");
                }
                // Builds the usage text, e.g. 7 days, dose 1 and unit 片 give "共7天；每次1片；" followed
                // by usage and frequency. A null field appears as "null".
                drug.setUseText("共" + drug.getMedicationDays() + "天；每次" + drug.getSingleDose() + drug.getDoseUnit() + "；" + drug.getDrugUsage() + "；" + drug.getFrequency());
            }
            prescription.setOutPrescriptionDrugList(drugs);
        }
        return outPrescriptions;
    }

    /**
     * The http log row holding the request and reply JSON is inserted only after the success check
     * has been handed to ExceptionUtils.createException with the remote code and message.
     */
    @Override
    public ResponseData uploadHs(SysEasyEntity entity) {
        ResponseData responseData = sysServiceFeign.goodSale(entity);
        ExceptionUtils.createException(log, !ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode()), responseData.getCode(), responseData.getMsg());
        HttpLogEntity httpLogEntity = new HttpLogEntity();
        httpLogEntity.setParam(JSONObject.toJSONString(entity));
        httpLogEntity.setResult(JSONObject.toJSONString(responseData));
        httpLogMapper.insert(httpLogEntity);
        return responseData;
    }

    /**
     * Applies the same success check as uploadHs but writes no http log row.
     */
    @Override
    public ResponseData uploadHsAgain(SysEasyEntity entity) {
        ResponseData responseData = sysServiceFeign.goodSaleAgain(entity);
        ExceptionUtils.createException(log, !ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode()), responseData.getCode(), responseData.getMsg());
        return responseData;
    }

    /**
     * Builds a MyBatis-Plus page from the entity's current page and size, lets the mapper fill it,
     * and wraps the page in a success response.
     */
    @Override
    public ResponseData selectUploadBak(SysEasyEntity entity) {
        Page<HsUploadBak> page = new Page<>(entity.getCurrent(), entity.getSize());
        return ResponseData.success(outPrescriptionMapper.selectUploadBak(page, entity));
    }

    /**
     * Passes the reply through unchanged, with no null or code check.
     */
    @Override
    public ResponseData updateExamineStatus(OutPrescription parameter) {
        log.info("校验处方审核状态入参:{}", JSON.toJSONString(parameter));
        ResponseData responseData = outpatientServiceFeign.updateExamineStatus(parameter);
        log.info("校验处方审核状态出参:{}", JSON.toJSONString(responseData));
        return responseData;
    }
}
