/*
 * Serves a dispensing machine from the local database: prescriptions for an outpatient number are
 * read with their detail lines and totals, and confirmation marks the listed prescription numbers
 * as dispensed.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescDtlvm;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescMstvm;
import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmMstvw;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;
import com.eltavel.sdk.mapper.DispensingMachineMapper;
import com.eltavel.sdk.service.DispensingMachineService;
import com.eltavel.sdk.util.ExceptionUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DispensingMachineServiceImpl implements DispensingMachineService {
    private static final Logger log = LoggerFactory.getLogger(DispensingMachineServiceImpl.class);

    @Autowired
    private DispensingMachineMapper dispensingMachineMapper;

    @Override
    public DispensingPrescription getPrescriptionByOutpatientNo(String outpatientNo) {
        DispensingPrescription dispensingPrescription = new DispensingPrescription();
        List<ConsisPrescMstvm> prescriptionList = dispensingMachineMapper.getPatientPrescription(outpatientNo);
        // The condition is true when the mapper returns no prescriptions for this outpatient
        // number; the later steps need a non-empty list.
        ExceptionUtils.createException(log, CollectionUtils.isEmpty(prescriptionList), "当前处方可能未缴费、被删除或者已归档");
        List<String> prescIds = prescriptionList.stream().map(ConsisPrescMstvm::getPRESC_NO).collect(Collectors.toList());
        List<ConsisPrescDtlvm> drugList = dispensingMachineMapper.getPatientPrescriptionDrug(prescIds);
        // Details for all prescriptions come from one query and are grouped by prescription number
        // to match them to their masters.
        Map<String, List<ConsisPrescDtlvm>> dtlvmMap = drugList.stream().collect(Collectors.groupingBy(ConsisPrescDtlvm::getPRESC_NO));
        for (ConsisPrescMstvm entry : prescriptionList) {
            // The condition is true when a prescription has no detail lines, which would leave its
            // total with nothing to sum.
            ExceptionUtils.createException(log, CollectionUtils.isEmpty(dtlvmMap.get(entry.getPRESC_NO())), "处方号：" + entry.getPRESC_NO() + "获取处方明细异常");
            entry.setCONSIS_PRESC_DTLVW(dtlvmMap.get(entry.getPRESC_NO()));
            // 处方总金额= 单个处方中所有药物的明细总金额（注意：模型里是处方的总金额，而不是单个药物的金额）
            BigDecimal amount = dtlvmMap.get(entry.getPRESC_NO()).stream().map(ConsisPrescDtlvm::getPAYMENTS)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // Example: detail payments 12.50 and 7.50 give a master total of 20.00, overwriting
            // any amount read with the master.
            entry.setPAYMENTS(amount);
        }
        dispensingPrescription.setCONSIS_PRESC_MSTVM(prescriptionList);
        return dispensingPrescription;
    }

    @Override
    public ConfirmResult confirmPrescriptionDispensing(ConfirmDispensing confirmDispensing) {
        ConfirmResult confirmResult = new ConfirmResult();
        // A null master list throws here; nothing in this method catches it.
        List<String> prescNoIds = confirmDispensing.getCONSIS_PRESC_MSTVW().stream().map(ConfirmMstvw::getPRESC_NO).collect(Collectors.toList());
        int updatedCount = dispensingMachineMapper.confirmPrescriptionDispensing(prescNoIds);
        System.out.println(confirmDispensing);
        // Success needs only one updated row: three numbers sent with one row updated still
        // reports success. RETVAL is 0 either way; RETCODE is 1 on success, 0 otherwise.
        if (updatedCount > 0) {
            confirmResult.setRETVAL(0);
            confirmResult.setRETMSG("发药确认成功");
            confirmResult.setRETCODE(1);
        } else {
            confirmResult.setRETVAL(0);
            confirmResult.setRETMSG("发药确认失败");
            confirmResult.setRETCODE(0);
        }
        return confirmResult;
    }
}
