package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.tisane.ReceiveDto;

/**
 * @description 中药植入 服务类
 */
public interface TisaneService {

    /**
     * 推送处方
     *
     * @param prescriptionNo 处方单号
     * @return .
     */
    String pushPrescription(String prescriptionNo);

    /**
     * 查询处方
     *
     * @param phone .
     * @return .
     */
    String selectPrescription(String phone);

    /**
     * 根据单号接收
     *
     * @param receive 单号
     */
    void receivePrescription(ReceiveDto receive);
}
