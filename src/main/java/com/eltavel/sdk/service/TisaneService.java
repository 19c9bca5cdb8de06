package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.tisane.ReceiveDto;

/**
 * @description 中药植入 服务类
 */
public interface TisaneService {

    /**
     * 推送处方
     *
     * @param prescription: 处方信息
     * @return .
     */
    String pushPrescription(String prescription);

    /**
     * 查询处方
     *
     * @param prescriptionNo .
     * @return .
     */
    String selectPrescription(String prescriptionNo);

    /**
     * 根据单号接收
     *
     * @param receive 单号
     */
    void receivePrescription(ReceiveDto receive);
}
