/*
 * Billing contract over FrontRequest/FrontResponse that covers creating a charge bill, payment and
 * refund. Separate Hs payment and refund methods take online DTOs, and an ihos group adds a
 * prepare-pay method next to its own payment and refund.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.order.FeeBillCreationDto;
import com.eltavel.sdk.entity.order.FeeBillCreationVo;
import com.eltavel.sdk.entity.order.HsPayDto;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.order.HsRefundDto;
import com.eltavel.sdk.entity.order.OnlineHsPayDto;
import com.eltavel.sdk.entity.order.OnlineHsRefundDto;
import com.eltavel.sdk.entity.order.PayDto;
import com.eltavel.sdk.entity.order.PayRefundDto;

public interface OrderService {


    FrontResponse<FeeBillCreationVo> createCharge(FrontRequest<FeeBillCreationDto> feeBillCreationDto);

    FrontResponse payment(FrontRequest<PayDto> payDtoFrontRequest);

    FrontResponse refund(FrontRequest<PayRefundDto> refundDtoFrontRequest);

    FrontResponse hsPayment(FrontRequest<OnlineHsPayDto> payDtoFrontRequest);

    FrontResponse hsRefund(FrontRequest<OnlineHsRefundDto> refundDtoFrontRequest);


    /**
     * Returns FrontResponse<Object>, so the implementation decides the payload shape.
     */
    FrontResponse<Object> ihosHsPreparePay(FrontRequest<HsPreparePayDto> hsPreparePayDto);

    /**
     * Unlike the other payment methods, this one fixes the payload as a String.
     */
    FrontResponse<String> ihosHsPayment(FrontRequest<HsPayDto> hsPayDto);

    FrontResponse ihosHsRefund(FrontRequest<HsRefundDto> hsRefundDto);
}
