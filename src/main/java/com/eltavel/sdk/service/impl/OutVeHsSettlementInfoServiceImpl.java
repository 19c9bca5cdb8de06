/*
 * Saves one externally supplied outpatient visit in a single transaction: first the admission,
 * then the medical record with its diagnoses, then the prescriptions with their drugs, and last
 * the settlement info. The admission is required, and without it nothing is written. Its
 * outpatient number and medical record number are copied onto the dependent rows so that they link
 * back to the visit. All rows receive the same fixed tenant value, and most also receive the fixed
 * creator values.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.ve.AdmissionEntity;
import com.eltavel.sdk.entity.ve.OutMedicalRecord;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;
import com.eltavel.sdk.entity.ve.OutVeHsSettlementInfoEntity;
import com.eltavel.sdk.entity.ve.VeVisitInfoDto;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.mapper.OutMedicalRecordDiagnosisMapper;
import com.eltavel.sdk.mapper.OutMedicalRecordMapper;
import com.eltavel.sdk.mapper.OutPrescriptionDrugMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.mapper.OutVeHsSettlementInfoMapper;
import com.eltavel.sdk.service.OutVeHsSettlementInfoService;
import com.eltavel.sdk.util.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OutVeHsSettlementInfoServiceImpl extends ServiceImpl<OutVeHsSettlementInfoMapper, OutVeHsSettlementInfoEntity> implements OutVeHsSettlementInfoService {

    private Logger logger = LoggerFactory.getLogger(OutVeHsSettlementInfoServiceImpl.class);

    @Resource
    private OutVeHsSettlementInfoMapper outVeHsSettlementInfoMapper;

    @Resource
    private OutAdmissionMapper outAdmissionMapper;

    @Resource
    private OutMedicalRecordMapper outMedicalRecordMapper;

    @Resource
    private OutMedicalRecordDiagnosisMapper outMedicalRecordDiagnosisMapper;

    @Resource
    private OutPrescriptionMapper outPrescriptionMapper;

    @Resource
    private OutPrescriptionDrugMapper outPrescriptionDrugMapper;

    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void insertHsInfo(VeVisitInfoDto dto) {
        // Fixed creator id, creator name and tenant id for this visit. The name is also written as
        // the prescriptions' additional notes and as the drugs' pharmacy name.
        Integer createId = 999;
        String createName = "微医数据";
        Integer tenantId = 999;
        AdmissionEntity admission = dto.getAdmission();
        if (admission != null) {
            admission.setCreateId(createId);
            admission.setCreateName(createName);
            admission.setTenantId(tenantId);
            outAdmissionMapper.insert(admission);
            // Read after the admission insert and reused as the link key for the record, the
            // diagnoses and the prescriptions.
            String outpatientNo = admission.getOutpatientNo();
            String medicalRecordNo = admission.getMedicalRecordNo();
            OutMedicalRecord medicalRecord = dto.getOutMedicalRecord();
            if (medicalRecord != null) {
                medicalRecord.setCreateId(createId);
                medicalRecord.setCreateName(createName);
                medicalRecord.setTenantId(tenantId);
                medicalRecord.setOutpatientNo(outpatientNo);
                medicalRecord.setMedicalRecordNo(medicalRecordNo);
                medicalRecord.setType(1);
                outMedicalRecordMapper.insert(medicalRecord);
                // Diagnoses are written in one batch, and only when the list is non-empty, so
                // insertList is never called with an empty list.
                if (medicalRecord.getDiagList() != null && !medicalRecord.getDiagList().isEmpty()) {
                    medicalRecord.getDiagList().forEach(diagnosis -> {
                        diagnosis.setTenantId(tenantId);
                        diagnosis.setOutpatientNo(outpatientNo);
                    });
                    outMedicalRecordDiagnosisMapper.insertList(medicalRecord.getDiagList());
                }
            }
            // Drugs from all prescriptions are gathered into one list, so that the prescriptions
            // and the drugs each go in with a single batch insert.
            List<OutPrescription> prescList = dto.getPrescList();
            List<OutPrescriptionDrug> prescDrugList = new ArrayList<>();
            if (prescList != null) {
                prescList.forEach(prescription -> {
                    String prescNo = prescription.getPrescriptionNo();
                    prescription.setPrintCount(0);
                    prescription.setTenantId(tenantId);
                    prescription.setOutpatientNo(outpatientNo);
                    prescription.setMedicalRecordNo(medicalRecordNo);
                    prescription.setAdditionalNotes(createName);
                    // Each prescription must carry a non-null drug list. Each drug takes its
                    // prescription's number so that it links back to that prescription.
                    prescription.getOutPrescriptionDrugList().forEach(drug -> {
                        drug.setCreateId(createId);
                        drug.setTenantId(tenantId);
                        drug.setPharmacyName(createName);
                        drug.setPrescriptionNo(prescNo);
                        prescDrugList.add(drug);
                    });
                });
            }
            // Drugs are inserted only together with prescriptions, and after them.
            if (prescList != null && !prescList.isEmpty()) {
                outPrescriptionMapper.insertList(prescList);
                if (!prescDrugList.isEmpty()) {
                    outPrescriptionDrugMapper.insertList(prescDrugList);
                }
            }
            // Settlement info is optional and is written last, stamped only with the shared tenant
            // id.
            OutVeHsSettlementInfoEntity hsSettlementInfo = dto.getOutVeHsSettlementInfo();
            if (hsSettlementInfo != null) {
                hsSettlementInfo.setTenantId(tenantId);
                outVeHsSettlementInfoMapper.insert(hsSettlementInfo);
            }
        }
    }
}
