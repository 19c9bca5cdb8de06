/*
 * Handles decoction prescriptions in two directions. pushPrescription reads a prescription and its
 * drugs through TisaneMapper, computes a weight for each drug from the dose, and posts the JSON as
 * a form field to the configured push URL through send. selectPrescription asks for delivery
 * status by phone with a GET. receivePrescription stores an incoming prescription in one
 * transaction: it finds or creates the patient by tenant and card number, checks for a duplicate
 * prescription number in status "1" or "99", then inserts the prescription and its drug lines.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.tisane.ReceiveDrugDto;
import com.eltavel.sdk.entity.tisane.ReceiveDto;
import com.eltavel.sdk.entity.tisane.ReceivePatientDto;
import com.eltavel.sdk.entity.tisane.ReceivePrescriptionDto;
import com.eltavel.sdk.entity.tisane.TisaneDrugEntity;
import com.eltavel.sdk.entity.tisane.TisaneEntity;
import com.eltavel.sdk.entity.tisane.TisanePrescriptionEntity;
import com.eltavel.sdk.mapper.ReceiveDrugMapper;
import com.eltavel.sdk.mapper.ReceivePatientMapper;
import com.eltavel.sdk.mapper.ReceivePrescriptionMapper;
import com.eltavel.sdk.mapper.TisaneMapper;
import com.eltavel.sdk.service.TisaneService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ErrorEnum;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.HttpUtils;
import com.eltavel.sdk.util.PingYinUtil;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * @Description 代煎处方服务层
 */
@Service
public class TisaneServiceImpl implements TisaneService {

    private static final Logger log = LoggerFactory.getLogger(TisaneServiceImpl.class);


    @Resource
    private TisaneMapper tisaneMapper;
    @Value("${dh.push.prescription}")
    private String pushUrl;
    @Value("${dh.select.prescription}")
    private String selectUrl;
    @Resource
    private ReceivePrescriptionMapper receivePrescriptionMapper;
    @Resource
    private ReceiveDrugMapper receiveDrugMapper;
    @Resource
    private ReceivePatientMapper receivePatientMapper;


    /**
     * @Description 推送处方信息
     */
    @Override
    public String pushPrescription(String prescriptionNo) {

        TisaneEntity tisaneEntity = new TisaneEntity();
        List<TisanePrescriptionEntity> list= tisaneMapper.selectPrescriptionByNo(prescriptionNo,1);
        List<TisaneDrugEntity> drugList = tisaneMapper.selectPrescriptionDrugByNo(prescriptionNo,1);
        for (TisanePrescriptionEntity prescription:list){
            for (TisaneDrugEntity drug:drugList){
               // Each prescription's dose is written onto every drug in turn, so when there is
               // more than one prescription, the last one's dose is what remains.
               drug.setTienum(prescription.getDose());
               // Weight is the dose times the total quantity. Dose "3" with drugallnum "10.5"
               // gives 31.5 and the string "31.5"; drugallnum "10" gives "30.0". A non-integer
               // dose makes Integer.parseInt throw NumberFormatException.
               drug.setDrugweight(String.valueOf(Integer.parseInt(prescription.getDose())
                       * Float.valueOf(drug.getDrugallnum())));
            }
        }
        tisaneEntity.setPrescription(list);
        tisaneEntity.setDrug(drugList);
        // Serializes the combined object once and sends it as the single form field built in send.
        return send(pushUrl, JSON.toJSONString(tisaneEntity));
    }

    /**
     * @Description 查询配送状态
     */
    @Override
    public String selectPrescription(String phone) {
        Map<String,String> params=new HashMap<>();
        params.put("phone",phone);
        // phone is the only query parameter.
        return HttpUtils.get(selectUrl,params);
    }

    /**
     * Rollback is also declared for BusinessException, so the patient and prescription inserts are
     * undone together when one propagates out of this method.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void receivePrescription(ReceiveDto dto) {
        ReceivePrescriptionDto receivePrescription = dto.getReceivePrescription();
        List<ReceiveDrugDto> receiveDrugList = dto.getReceiveDrugList();
        ReceivePatientDto receivePatient = dto.getReceivePatient();
        // Overwritten in both branches below, so the "0" start value never becomes the stored
        // record number.
        String medicalRecordNo="0";
        //查询患者是否存在，如果不存在，新增病例，如果存在继续新增处方
        ReceivePatientDto patient = receivePatientMapper.selectOne(Wrappers.<ReceivePatientDto>lambdaQuery()
                .eq(ReceivePatientDto::getTenantId,receivePrescription.getTenantId())
                .eq(ReceivePatientDto::getCardNo,receivePatient.getCardNo()));
        if(null == patient){
            // Derives a new number from the tenant's current highest medical record number.
            medicalRecordNo = generateMedicalRecordNo(receivePrescription.getTenantId(),
                    receivePatientMapper.queryMaxMedicalNo(receivePrescription.getTenantId()));
            // Stores the uppercase first letters of the name's pinyin.
            receivePatient.setNamePinyin(PingYinUtil.getFirstSpell(receivePatient.getName()).toUpperCase());
            receivePatient.setMedicalRecordNo(medicalRecordNo);
            //录入病历
            int receivePatientFlag = receivePatientMapper.insert(receivePatient);
            // The id is read only after the insert, which fills it in on the entity.
            receivePrescription.setPatientId(receivePatient.getId());
            ExceptionUtils.createException(log, receivePatientFlag, ErrorEnum.PATIENT_PUT_RECORD_FAIL.getCode(), ErrorEnum.PATIENT_PUT_RECORD_FAIL.getName());
        }else {
            medicalRecordNo = patient.getMedicalRecordNo();
            receivePrescription.setPatientId(patient.getId());
        }

        //判断处方是否重复
        List<ReceivePrescriptionDto> prescriptionList = receivePrescriptionMapper.selectList(Wrappers
                .<ReceivePrescriptionDto>lambdaQuery().eq(ReceivePrescriptionDto::getTenantId, receivePrescription.getTenantId())
                .eq(ReceivePrescriptionDto::getPrescriptionNo, receivePrescription.getPrescriptionNo()).and(w -> {
                    w.eq(ReceivePrescriptionDto::getPrescriptionStatus, "1").or().eq(ReceivePrescriptionDto::getPrescriptionStatus, "99");
                }));
        // Only a row with the same tenant and number in status "1" or "99" counts as a duplicate;
        // rows in any other status do not block a new insert.
        ExceptionUtils.createException(log, !CollectionUtils.isEmpty(prescriptionList), ErrorEnum.PRESCRIPTION_REPEAT.getCode(), ErrorEnum.PRESCRIPTION_REPEAT.getName());
        //参数赋值
        receivePrescription.setTotalDrugQuantity(String.valueOf(receiveDrugList.size()));
        //互联网医院开具
        receivePrescription.setPrescriptionClassifyType("4");
        // The patient name is taken from the incoming payload even when an existing patient record
        // was found.
        receivePrescription.setPatientName(receivePatient.getName());
        receivePrescription.setMedicalRecordNo(medicalRecordNo);
        receivePrescription.setSource("3");
        //录入处方信息
        int prescriptionFlag = receivePrescriptionMapper.insert(receivePrescription);
        ExceptionUtils.createException(log, prescriptionFlag, ErrorEnum.PRESCRIPTION_UPLOAD_FAIL.getCode(), ErrorEnum.PRESCRIPTION_UPLOAD_FAIL.getName());
        //录入处方药品信息
        int receiveDrugFlag = receiveDrugMapper.insertBatch(receiveDrugList,receivePrescription.getPrescriptionNo());
        // The drug lines are linked to the prescription by its prescription number, not by a
        // generated id.
        ExceptionUtils.createException(log, receiveDrugFlag, ErrorEnum.PRESCRIPTION_DRUG_UPLOAD_FAIL.getCode(), ErrorEnum.PRESCRIPTION_DRUG_UPLOAD_FAIL.getName());
    }

    /**
     * Posts param as the form-urlencoded field jsondhy using a fresh RestTemplate, prints the
     * reply to standard output and returns it. HTTP error statuses surface as RestTemplate
     * exceptions.
     */
    public String send(String url,String param){
        RestTemplate restTemplate = new RestTemplate();
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String,String> params = new LinkedMultiValueMap<>();
        params.add("jsondhy",param);
        HttpEntity<MultiValueMap<String,String>> requestEntity = new HttpEntity<>(params,headers);
        String response = restTemplate.postForObject(url,requestEntity,String.class);
        System.out.println(response);
        return response;
    }


    /**
     * Builds a record number from a six-digit yyMMdd date prefix followed by tenantId + 1000000 +
     * the previous highest number. Example: tenant 5 with highest "12" gives suffix 1000017, so
     * the result is the date digits followed by 1000017. A null highest counts as 0, and a
     * non-numeric value makes parseInt throw NumberFormatException.
     */
    private String generateMedicalRecordNo(Integer tenantId, String no) {
        Integer endNo;
        if (Objects.isNull(no)) {
            endNo = 0;
        } else {
            endNo = Integer.parseInt(no);
        }
        String currentDate = DateUtils.getCurrentDate("yyMMdd");
        Integer suffix = tenantId + 1000000 + endNo;
        return currentDate + suffix;
    }
}
