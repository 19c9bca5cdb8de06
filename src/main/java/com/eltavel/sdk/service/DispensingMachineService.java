package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;

/**
 * 发药机
 *
 */
public interface DispensingMachineService {


    /**
     * @Description 根据患者标识码获取处方信息
     * @param outpatientNo
     * @return : com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription
     **/
    DispensingPrescription getPrescriptionByOutpatientNo(String outpatientNo);


    /**
     * @Description 确认发药信息
     * @param confirmDispensing
     * @return : com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult
     **/
    ConfirmResult confirmPrescriptionDispensing(ConfirmDispensing confirmDispensing);
}
