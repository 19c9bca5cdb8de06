/*
 * Saves outpatient diagnoses after checking them against the HIS: the submitted ICD codes are
 * looked up, each diagnosis is rebuilt with the name and code the HIS returns, the visit for the
 * outpatient number must be found, and only then is the record saved. Each remote call is checked
 * in turn and any failure returns an error before the save, so the save call is the last step.
 * Exceptions anywhere in the try, such as a null diagnosis list, become the generic diagnosis
 * error.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.diagnostic.DiagnosticDetailReqDTO;
import com.eltavel.sdk.entity.diagnostic.DiagnosticReqDTO;
import com.eltavel.sdk.entity.diagnostic.OutIcdItem;
import com.eltavel.sdk.entity.diagnostic.OutpatientInfomationDto;
import com.eltavel.sdk.entity.diagnostic.QueryOutpatientInfomationVo;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.service.DiagnosticService;
import com.eltavel.sdk.util.ResponseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 诊断
 *
 */
@Service
public class DiagnosticServiceImpl implements DiagnosticService {
    private static final Logger log = LoggerFactory.getLogger(DiagnosticServiceImpl.class);
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * Mutates the request body in place: the operator source and the diagnosis list are replaced
     * before the body is sent to the save call.
     */
    @Override
    public FrontResponse<String> updateOutpatientMedicalRecords(FrontRequest<DiagnosticReqDTO> param) {
        log.info("诊断保存入参:{}", JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            // 诊断
            DiagnosticReqDTO body = param.getBody();
            // 病人来源（0线上 1线下）
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            // icd编码
            List<String> icdCodes = body.getDiagnosis().stream().map(DiagnosticDetailReqDTO::getIcdCode).collect(Collectors.toList());
            // 获取icd信息
            ResponseData itemsResponseData = outpatientServiceFeign.queryIcdByCode(icdCodes, tenantId);
            // When the HIS answers but reports failure, its own message is passed on; only a
            // missing response gets the fixed text.
            if (Objects.isNull(itemsResponseData) || !itemsResponseData.isSuccess()) {
                log.info("诊断icd返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(itemsResponseData));
                // his返回异常，请检查his服务
                return FrontResponse.error(transactionId, "0",
                        Objects.isNull(itemsResponseData) ? "his响应结果失败" : itemsResponseData.getMsg());
            }
            // The ICD list is rebound via JSON; duplicate codes in it would make the toMap below
            // throw IllegalStateException, which ends in the catch block.
            List<OutIcdItem> items = JSON.parseArray(JSON.toJSONString(itemsResponseData.getData()), OutIcdItem.class);
            if (CollectionUtils.isEmpty(items)) {
                return FrontResponse.error(transactionId, "0", "his未查询到诊断信息");
            }
            // map icdCode
            Map<String, OutIcdItem> itemMap = items.stream().collect(Collectors.toMap(OutIcdItem::getIcdCode, Function.identity()));
            // 转换诊断
            List<DiagnosticDetailReqDTO> diagnosis = new ArrayList<>(items.size());
            // Output keeps the request's order, and a code repeated in the request yields a
            // repeated entry.
            for (DiagnosticDetailReqDTO item : body.getDiagnosis()) {
                // A requested code absent from the response is refused with that code. Name and
                // code come from the remote lookup; the insurance fields come from the request.
                OutIcdItem outIcdItem = itemMap.get(item.getIcdCode());
                if (Objects.isNull(outIcdItem)) {
                    return FrontResponse.error(transactionId, "0", "his未查询到诊断信息:" + item.getIcdCode());
                }
                DiagnosticDetailReqDTO detailReqDTO = new DiagnosticDetailReqDTO();
                detailReqDTO.setDiagnosis(outIcdItem.getIcdName());
                detailReqDTO.setIcdCode(outIcdItem.getIcdCode());
                detailReqDTO.setRegionalMedicalInsuranceCode(item.getRegionalMedicalInsuranceCode());
                detailReqDTO.setRegionalMedicalInsuranceName(item.getRegionalMedicalInsuranceName());
                diagnosis.add(detailReqDTO);
            }
            // The rebuilt list replaces the submitted one, so the save sends HIS names and codes
            // rather than caller-supplied text.
            body.setDiagnosis(diagnosis);

            // Since every loop pass either adds an entry or returns, this is reached only when the
            // request carried no diagnoses yet the lookup still returned items.
            if (CollectionUtils.isEmpty(diagnosis)) {
                return FrontResponse.error(transactionId, "0", "his未查询到诊断信息!");
            }
            //根据门诊号去查询his的就诊信息
            OutpatientInfomationDto outpatientInfomationDto = new OutpatientInfomationDto();
            outpatientInfomationDto.setOutpatientNo(body.getOutpatientNo());
            // The save goes ahead only if this visit lookup succeeds and its data parses to a
            // non-null object.
            ResponseData informationResponseData = outpatientServiceFeign.queryOutpatientInformation(outpatientInfomationDto, tenantId, param.getOperatorId(), param.getOperatorName());
            if (Objects.isNull(informationResponseData) || !informationResponseData.isSuccess()) {
                log.info("诊断查询返回异常，查询:{},返回:{}", JSON.toJSONString(outpatientInfomationDto), JSON.toJSONString(informationResponseData));
                // his返回异常，请检查his服务
                return FrontResponse.error(transactionId, "0", "his诊断查询响应结果失败");
            }
            log.info("his诊断信息:{}", JSON.toJSONString(informationResponseData));
            // Null data serializes to null and parses back to null, which the check below rejects.
            QueryOutpatientInfomationVo queryOutpatientInfomationVo = JSON.parseObject(JSON.toJSONString(informationResponseData.getData()), QueryOutpatientInfomationVo.class);
            log.info("his诊断信息转换:{}", JSON.toJSONString(queryOutpatientInfomationVo));
            if (Objects.isNull(queryOutpatientInfomationVo)) {
                log.info("诊断查询信息返回异常，查询:{},返回:{}", JSON.toJSONString(outpatientInfomationDto), JSON.toJSONString(queryOutpatientInfomationVo));
                // his返回异常，请检查his服务
                return FrontResponse.error(transactionId, "0", "his诊断查询信息响应结果失败");
            }

            //保存诊断
            ResponseData responseData = outpatientServiceFeign.updateOutpatientMedicalRecords(body, tenantId, param.getOperatorId(), param.getOperatorName());
            // Operator id and name go with the save as with the visit lookup.
            if (Objects.isNull(responseData) || !responseData.isSuccess()) {
                log.info("诊断保存返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                // his返回异常，请检查his服务
                return FrontResponse.error(transactionId, "0", "his诊断保存响应结果失败");
            }
            // Success carries no body; the caller gets only the transaction id.
            return FrontResponse.success(transactionId, null);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("诊断操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "诊断操作异常");
        }
    }

}
