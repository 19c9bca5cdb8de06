/*
 * Stores and counts printed prescription records. printRecordSave builds one row from the printer
 * reply (content and serial), the SysEasyEntity (type and audit status) and the prescription
 * (warehouse, numbers and patient name). countByPrescriptionNo counts the rows for one
 * prescription number.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.eltavel.sdk.entity.FEEntity;
import com.eltavel.sdk.entity.PrintRecordEntity;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.mapper.PrintRecordMapper;
import com.eltavel.sdk.service.PrintRecordService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PrintRecordServiceImpl implements PrintRecordService {

    @Resource
    private PrintRecordMapper printRecordMapper;

    @Override
    public int countByPrescriptionNo(String prescriptionNo) {
       // Counts print records whose prescriptionNo equals the given number; the count is 0 when none
       // match.
       List<PrintRecordEntity> list = printRecordMapper.selectList(Wrappers.<PrintRecordEntity>lambdaQuery()
                .eq(PrintRecordEntity::getPrescriptionNo, prescriptionNo));
        return list.size();
    }

    @Override
    public void printRecordSave(SysEasyEntity easyEntity, FEEntity feEntity, OutPrescription outPrescription)
    {
        try {
            String overNumber = easyEntity.getAuditStatus();
            PrintRecordEntity entity = new PrintRecordEntity();
            entity.setContent(feEntity.getContent());
            entity.setPrintSn(feEntity.getSn());
            entity.setType(easyEntity.getType());
            entity.setWarehouse(outPrescription.getOutboundWarehouse());
            entity.setPrescriptionNo(outPrescription.getPrescriptionNo());
            entity.setOutpatientNo(outPrescription.getOutpatientNo());
            entity.setPatientName(outPrescription.getPatientName());
            // auditStatus becomes overNumber: null or "0" is saved as "0", any other value is
            // kept, e.g. "3" stays "3".
            entity.setOverNumber((overNumber != null && !"0".equals(overNumber)) ? overNumber : "0");
            printRecordMapper.insert(entity);
        } catch (Exception e) {
            // The stack trace is printed and the same exception is rethrown, so the caller still
            // sees the failure.
            e.printStackTrace();
            throw e;
        }

    }
}
