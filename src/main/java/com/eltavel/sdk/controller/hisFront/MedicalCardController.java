/*
 * Exposes two POST endpoints under the card path, one querying card info and one registering a
 * card. Each writes the tenant id from CommonRequest into the FrontRequest, forwards it to
 * ICardService and returns the typed FrontResponse unchanged. Operator fields are not set here.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.card.QueryCardInfoReqVO;
import com.eltavel.sdk.entity.card.QueryCardInfoResVO;
import com.eltavel.sdk.entity.card.RegisteredCardReqVO;
import com.eltavel.sdk.entity.card.RegisteredCardResVO;
import com.eltavel.sdk.service.ICardService;
import com.eltavel.sdk.util.CommonRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 就诊卡业务Api
 */


@RequiredArgsConstructor
@RestController
@RequestMapping("card")
@Api(tags = "就诊卡业务Api")
public class MedicalCardController {

    /**
     * Field-injected after construction; commonRequest is the only constructor argument.
     */
    @Autowired
    private ICardService cardService;

    private final CommonRequest commonRequest;

    /**
     * Declared with RequestMapping plus method POST, which Spring handles the same way as
     * PostMapping.
     */
    @RequestMapping(value = "/query",method = RequestMethod.POST)
    @ApiOperation(value = "获取就诊卡信息")
    public FrontResponse<QueryCardInfoResVO> queryCardInfo(@RequestBody FrontRequest<QueryCardInfoReqVO> param){
        param.setTenantId(commonRequest.getTenant());
        return cardService.queryCardInfo(param);
    }

    @RequestMapping(value = "/register",method = RequestMethod.POST)
    @ApiOperation(value = "保存就诊卡")
    public FrontResponse<RegisteredCardResVO> registerCardInfo(@RequestBody FrontRequest<RegisteredCardReqVO> param){
        // The tenant is overwritten before registration, so the service receives the tenant
        // CommonRequest reports rather than one from the body.
        param.setTenantId(commonRequest.getTenant());
       return cardService.registerCard(param);
    }
}
