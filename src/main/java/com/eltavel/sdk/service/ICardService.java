/*
 * Patient card contract over the FrontRequest/FrontResponse wrapper. Card query and card
 * registration use typed request and response VOs, while the Hs patient info query returns a raw
 * FrontResponse whose payload type is left open.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.card.HsPatientInfoDto;
import com.eltavel.sdk.entity.card.QueryCardInfoReqVO;
import com.eltavel.sdk.entity.card.QueryCardInfoResVO;
import com.eltavel.sdk.entity.card.RegisteredCardReqVO;
import com.eltavel.sdk.entity.card.RegisteredCardResVO;

public interface ICardService {

    FrontResponse<QueryCardInfoResVO> queryCardInfo(FrontRequest<QueryCardInfoReqVO> frontRequest);


    FrontResponse<RegisteredCardResVO> registerCard(FrontRequest<RegisteredCardReqVO> frontRequest);


    FrontResponse queryPatientHsInfo(FrontRequest<HsPatientInfoDto> frontRequest);
}
