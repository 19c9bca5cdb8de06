/*
 * Exposes POST endpoints under the order path for creating a pre-payment charge, paying and
 * refunding, plus health-insurance settlement, pre-settlement and refund. Every handler overwrites
 * the FrontRequest's tenant id, operator name and operator id with CommonRequest values. It then
 * passes the request to OrderService and returns its response unchanged. The three ihos endpoints
 * use different DTOs and service methods from hsPayment and hsRefund, so the two groups of
 * endpoints reach separate service calls.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.order.FeeBillCreationDto;
import com.eltavel.sdk.entity.order.HsPayDto;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.order.HsRefundDto;
import com.eltavel.sdk.entity.order.OnlineHsPayDto;
import com.eltavel.sdk.entity.order.OnlineHsRefundDto;
import com.eltavel.sdk.entity.order.PayDto;
import com.eltavel.sdk.entity.order.PayRefundDto;
import com.eltavel.sdk.service.OrderService;
import com.eltavel.sdk.util.CommonRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 订单相关接口
 */

@RequiredArgsConstructor
@RestController
@RequestMapping("order")
@Api(tags = "订单相关接口")
public class OrderController {

    /**
     * Field-injected; only the final commonRequest is wired through the Lombok constructor.
     */
    @Autowired
    private OrderService orderService;

    private final CommonRequest commonRequest;


    @RequestMapping(value = "/createCharge",method = RequestMethod.POST)
    @ApiOperation(value = "生成预支付订单")
    public FrontResponse createCharge(@RequestBody FrontRequest<FeeBillCreationDto> param){
        // Stamped before delegation, so the service works with these values instead of any tenant
        // or operator sent in the body.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.createCharge(param);
    }

    /**
     * Takes a PayDto body and returns a raw FrontResponse, so the payload type depends on
     * OrderService.
     */
    @RequestMapping(value = "/payment",method = RequestMethod.POST)
    @ApiOperation(value = "订单支付")
    public FrontResponse payment(@RequestBody FrontRequest<PayDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.payment(param);
    }

    /**
     * Refund counterpart of payment, taking a PayRefundDto and stamped the same way.
     */
    @RequestMapping(value = "/refund",method = RequestMethod.POST)
    @ApiOperation(value = "订单退费")
    public FrontResponse refund(@RequestBody FrontRequest<PayRefundDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.refund(param);
    }

    /**
     * Handles OnlineHsPayDto bodies, separate from ihosHsPayment, which takes HsPayDto and calls a
     * different service method.
     */
    @RequestMapping(value = "/hsPayment",method = RequestMethod.POST)
    @ApiOperation(value = "医保结算")
    public FrontResponse hsPayment(@RequestBody FrontRequest<OnlineHsPayDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.hsPayment(param);
    }

    @RequestMapping(value = "/hsRefund",method = RequestMethod.POST)
    @ApiOperation(value = "医保退款")
    public FrontResponse hsRefund(@RequestBody FrontRequest<OnlineHsRefundDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.hsRefund(param);
    }


    /**
     * Typed as FrontResponse of Object, so callers get whatever payload ihosHsPreparePay builds;
     * each of the three ihos handlers stamps the tenant and operator before delegating.
     */
    @PostMapping("/ihosHsPreparePay")
    @ApiOperation(value = "互医异地医保预结算")
    public FrontResponse<Object> ihosHsPreparePay(@RequestBody FrontRequest<HsPreparePayDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.ihosHsPreparePay(param);
    }


    /**
     * The only handler in this controller that declares a String payload.
     */
    @PostMapping("/ihosHsPayment")
    @ApiOperation(value = "互医异地医保结算")
    public FrontResponse<String> ihosHsPayment(@RequestBody FrontRequest<HsPayDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.ihosHsPayment(param);

    }

    /**
     * Takes an HsRefundDto, unlike hsRefund, which takes an OnlineHsRefundDto, and shares its
     * operation title with that endpoint.
     */
    @RequestMapping(value = "/ihosHsRefund",method = RequestMethod.POST)
    @ApiOperation(value = "医保退款")
    public FrontResponse ihosHsRefund(@RequestBody FrontRequest<HsRefundDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorName(commonRequest.getUserName());
        param.setOperatorId(commonRequest.getUserId());
        return orderService.ihosHsRefund(param);
    }


}
