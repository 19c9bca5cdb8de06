/*
 * Declares the outpatient payment operations: looking up a patient from a visit-card code, listing
 * charge items, insurance pre-payment, confirming payment and refunding. Every method except
 * refund takes its payload wrapped in FrontRequest. Refund takes RefundTradeReq directly, and all
 * methods return FrontResponse. queryPatientInfoByEcCode and getAdmission take the same request
 * type and differ only in result type, Object versus GetAdmissionRes.
 */
package com.eltavel.sdk.service;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.model.outpatient.ComfirmPayNewReq;
import com.eltavel.sdk.model.outpatient.ComfirmPayNewRes;
import com.eltavel.sdk.model.outpatient.GetAdmissionReq;
import com.eltavel.sdk.model.outpatient.GetAdmissionRes;
import com.eltavel.sdk.model.outpatient.HsPayItemReq;
import com.eltavel.sdk.model.outpatient.PayItemReq;
import com.eltavel.sdk.model.outpatient.PayItemRes;
import com.eltavel.sdk.model.outpatient.RefundTradeReq;

import org.springframework.transaction.annotation.Transactional;

/**
 * On the interface, Spring's annotation gives the declared methods default transaction settings.
 * These roll back on unchecked exceptions and errors but not on checked ones.
 */
@Transactional
public interface OutpatientPaymentService {


    /**
     * 【第一步】：通过就诊卡二维码获取患者信息接口
     * @param getAdmissionReqFrontRequest   就诊卡二维码请求参数
     * @return
     */
    FrontResponse<Object> queryPatientInfoByEcCode(FrontRequest<GetAdmissionReq> getAdmissionReqFrontRequest);

    /**
     * 【第二步】患者支付确认接口
     *
     * @param request   支付确认请求参数
     * @return
     */
    FrontResponse<ComfirmPayNewRes> paymentConfirmation(FrontRequest<ComfirmPayNewReq> request);

    /**
     * 退款
     *
     * @param refundTradeReq
     * @return
     */
    FrontResponse<JSONObject> refund(RefundTradeReq refundTradeReq);


    /**
     * 【第一步】：通过就诊卡二维码获取患者信息接口
     * @param getAdmissionReqFrontRequest   就诊卡二维码请求参数
     * @return
     */
    FrontResponse<GetAdmissionRes> getAdmission(FrontRequest<GetAdmissionReq> getAdmissionReqFrontRequest);


    /**
     * 【第二步】查询所有的缴费明细
     *
     * @param payItemReqVoFrontRequest
     * @return
     */
    FrontResponse<PayItemRes> queryChargeDetails(FrontRequest<PayItemReq> payItemReqVoFrontRequest);



    /**
     * 保险 - 准备支付
     *
     * @param payItemReqVoFrontRequest
     * @return
     */
    FrontResponse<Object> hsPreparePay(FrontRequest<HsPayItemReq> payItemReqVoFrontRequest);

}
