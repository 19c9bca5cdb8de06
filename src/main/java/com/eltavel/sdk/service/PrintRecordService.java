package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.FEEntity;
import com.eltavel.sdk.entity.drug.SysEasyEntity;
import com.eltavel.sdk.entity.ve.OutPrescription;

/**
 * <p>
 * 上传打印信息保留 服务类
 * </p>
 */
public interface PrintRecordService
{
        /**
         * 查询打印表是否已经打印过
         * @param prescriptionNo 处方单号
         * @return .
         */
        int countByPrescriptionNo(String prescriptionNo);

        /**
         * 保存打印信息
         * @param sysEasyEntity
         * @param feEntity
         * @param outPrescription
         */
        void printRecordSave(SysEasyEntity sysEasyEntity, FEEntity feEntity, OutPrescription outPrescription);
}
