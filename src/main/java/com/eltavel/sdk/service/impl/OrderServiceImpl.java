/*
 * Turns front-end order requests into calls on the outpatient Feign client and maps each
 * ResponseData it returns into a FrontResponse. The first five methods follow one pattern: reject
 * a missing tenant id, stamp the tenant and source onto the request body, call the client, turn a
 * null or unsuccessful reply into an error, convert the data to the view type through fastjson,
 * and turn any exception into a generic error. createCharge, refund and hsRefund make two calls in
 * a fixed order, because the first lookup supplies the order numbers or pay order number that the
 * second call needs. The three ihos methods have no tenant check and no catch-all, so an exception
 * from the client reaches the caller.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.order.FeeBillCreationDto;
import com.eltavel.sdk.entity.order.FeeBillCreationVo;
import com.eltavel.sdk.entity.order.HsPayDto;
import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.entity.order.HsRefundDto;
import com.eltavel.sdk.entity.order.OnlineHsPayDto;
import com.eltavel.sdk.entity.order.OnlineHsRefundDto;
import com.eltavel.sdk.entity.OutOrder;
import com.eltavel.sdk.entity.order.OutOrderPaymentRecord;
import com.eltavel.sdk.entity.order.PayDto;
import com.eltavel.sdk.entity.order.PayRefundDto;
import com.eltavel.sdk.entity.order.PayRefundVo;
import com.eltavel.sdk.entity.order.PayVo;
import com.eltavel.sdk.entity.order.QueryOrderDto;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.service.OrderService;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 订单服务实现类
 */
@Service
public class OrderServiceImpl implements OrderService {

    /**
     * Failure details from the remote calls are logged here. Only hsRefund logs its failure at
     * error level; the other methods use info.
     */
    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);


    /**
     * The only collaborator. Every remote query, charge, payment and refund goes through this
     * client, and the methods share no other state.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;



    /**
     * Creates the charge in two remote steps. It first finds the outpatient orders that match the
     * body's outpatient number, main id and order type. It then sends all of their order numbers
     * to orderCharge and maps the reply into a FeeBillCreationVo.
     */
    @Override
    public FrontResponse<FeeBillCreationVo> createCharge(FrontRequest<FeeBillCreationDto> param) {
        log.info("预支付入参:{}", JSON.toJSONString(param));

        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();

        // The tenant check runs before the try block, and so does the read of the transaction id.
        // A null param therefore throws to the caller instead of becoming an error response.
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }

        try {
            // A null body causes a NullPointerException on the next lines. The catch block turns
            // it into the generic error message for this operation.
            FeeBillCreationDto body = param.getBody();

            /**
             * 查询订单信息
             */
            QueryOrderDto queryOrderDto = new QueryOrderDto();
            queryOrderDto.setTenantId(tenantId);
            queryOrderDto.setOutpatientNo(body.getOutpatientNo());
            queryOrderDto.setMainId(body.getMainId());
            queryOrderDto.setOrderType(body.getOrderType());
            ResponseData orderResponse = outpatientServiceFeign.queryOrderByMainIdAndOutNo(queryOrderDto,tenantId);

            // When the reply is null, a fixed message is returned. Otherwise the remote service's
            // own message is passed back to the front end.
            if (orderResponse == null || !orderResponse.isSuccess()) {
                log.info("订单信息查询失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderResponse));
                return FrontResponse.error(param.getTransactionId(), "0", orderResponse == null ? "订单信息查询失败" : orderResponse.getMsg());
            }

            // getData() is untyped. Serializing it and parsing it again turns whatever shape it
            // has at runtime (for example, a list of maps) into OutOrder objects.
            List<OutOrder> orderData = JSON.parseArray(JSON.toJSONString(orderResponse.getData()), OutOrder.class);

            if (CollectionUtils.isEmpty(orderData)) {
                return FrontResponse.error(param.getTransactionId(), "0", "未找到订单信息");
            }
            // For example, orders with numbers A1 and A2 produce ["A1","A2"], in the order the
            // lookup returned them.
            List<String> orderNoList = orderData.stream().map(x -> x.getOrderNo()).collect(Collectors.toList());

            /**
             * 发起预支付
             */
            body.setOrderNoList(orderNoList);
            // These setters change the caller's body object in place. Both the source and the
            // operator source are fixed to ONLINE.
            body.setPayOrderName("示例诊所");
            body.setSource(SourceEnum.ONLINE.getValue());
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData orderChargeResponseData = outpatientServiceFeign.orderCharge(body,tenantId, param.getOperatorId(), param.getOperatorName());
            if (orderChargeResponseData == null || !orderChargeResponseData.isSuccess()) {
                log.info("订单预支付创建失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderChargeResponseData));
                return FrontResponse.error(param.getTransactionId(), "0", orderChargeResponseData == null ? "订单预支付创建失败" : orderChargeResponseData.getMsg());
            }

            FeeBillCreationVo creationVo = JSON.parseObject(JSON.toJSONString(orderChargeResponseData.getData()), FeeBillCreationVo.class);

            return FrontResponse.success(param.getTransactionId(), creationVo);
        } catch (Exception e) {
            // Any failure is reduced to one fixed message, including a parse error on the reply
            // data. Only the exception's message is logged, at info level.
            e.printStackTrace();
            log.info("预支付操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "预支付操作异常");
        }
    }

    /**
     * Makes a single remote payment call. The body's tenant id is overwritten with the request's
     * tenant id, and both source fields are set to ONLINE. Successful data is converted into a
     * PayVo.
     */
    @Override
    public FrontResponse payment(FrontRequest<PayDto> param) {
        log.info("订单支付入参:{}", JSON.toJSONString(param));

        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();

        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }

        try {
            PayDto body = param.getBody();
            body.setSource(SourceEnum.ONLINE.getValue());
            body.setTenantId(tenantId);
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData orderResponse = outpatientServiceFeign.payment(body,tenantId, param.getOperatorId(), param.getOperatorName());
            if (orderResponse == null || !orderResponse.isSuccess()) {
                log.info("订单支付失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderResponse));
                return FrontResponse.error(param.getTransactionId(), "0", orderResponse == null ? "订单支付失败" : orderResponse.getMsg());
            }

            PayVo payVo = JSON.parseObject(JSON.toJSONString(orderResponse.getData()), PayVo.class);

            return FrontResponse.success(param.getTransactionId(), payVo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("订单支付操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "订单支付操作异常");
        }
    }

    /**
     * Refunds by transaction number. It looks up the payment records for that number, sends all of
     * their order numbers together with the first record's pay order number to the refund call,
     * and maps the reply into a PayRefundVo.
     */
    @Override
    public FrontResponse refund(FrontRequest<PayRefundDto> param) {
        log.info("订单退款入参:{}", JSON.toJSONString(param));

        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();

        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }

        try {
            PayRefundDto body = param.getBody();
            body.setTenantId(tenantId);
            String transactionNumber = body.getTransactionNumber();
            ResponseData orderDataResponse = outpatientServiceFeign.queryOrderByNumber(transactionNumber,tenantId, param.getOperatorId(), param.getOperatorName());
            // A failed lookup returns a fixed message and does not forward the remote message.
            if (orderDataResponse ==null || !orderDataResponse.isSuccess()) {
                log.info("退款订单信息查询失败，查询:{},返回:{}", transactionNumber, JSON.toJSONString(orderDataResponse));
                return FrontResponse.error(param.getTransactionId(), "0", "退款订单查询失败!");
            }
            // Null data and an empty list (no paid records for the number) are both rejected here.
            if (CollectionUtils.isEmpty((List<?>) orderDataResponse.getData())){
                return FrontResponse.error(param.getTransactionId(), "0", "未查询到退款订单信息!");
            }
            // If getData() is not a List, the cast in the check above throws ClassCastException.
            // The catch block turns that into the generic refund error.
            List<OutOrderPaymentRecord> data = JSON.parseArray(JSON.toJSONString(orderDataResponse.getData()), OutOrderPaymentRecord.class);
            List<String> orderNoList = data.stream().map(x -> x.getOrderNo()).collect(Collectors.toList());
            body.setOrderNoList(orderNoList);
            // The pay order number comes from the first record only, so it applies to the whole
            // list.
            body.setPayOrderNo(data.get(0).getPayOrderNo());
            // The refund method is always 1 on this path. Whatever value the caller set is
            // overwritten.
            body.setRefundMethod(1);
            body.setSource(SourceEnum.ONLINE.getValue());
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData orderResponse = outpatientServiceFeign.refund(body,tenantId,param.getOperatorId(), param.getOperatorName());
            if (orderResponse == null || !orderResponse.isSuccess()) {
                log.info("订单退款失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderResponse));
                return FrontResponse.error(param.getTransactionId(), "0", orderResponse == null ? "订单退款失败" : orderResponse.getMsg());
            }

            PayRefundVo payRefundVo = JSON.parseObject(JSON.toJSONString(orderResponse.getData()), PayRefundVo.class);

            return FrontResponse.success(param.getTransactionId(), payRefundVo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("订单退款操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "订单退款操作异常");
        }
    }

    /**
     * Sends the body to the client's hsPayment with the tenant id and operator source set. Unlike
     * payment, it does not set source. The remote data is returned as-is, with no conversion.
     */
    @Override
    public FrontResponse hsPayment(FrontRequest<OnlineHsPayDto> param) {
        log.info("医保订单支付入参:{}", JSON.toJSONString(param));

        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();

        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }

        try {
            OnlineHsPayDto body = param.getBody();
            body.setTenantId(tenantId);
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData orderResponse = outpatientServiceFeign.hsPayment(body,tenantId, param.getOperatorId(), param.getOperatorName());
            if (orderResponse == null || !orderResponse.isSuccess()) {
                log.info("医保订单支付失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderResponse));
                return FrontResponse.error(param.getTransactionId(), "0", orderResponse == null ? "医保订单支付失败" : orderResponse.getMsg());
            }

            return FrontResponse.success(param.getTransactionId(), orderResponse.getData());
        } catch (Exception e) {
            e.printStackTrace();
            log.info("订单支付操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "订单支付操作异常");
        }
    }

    /**
     * Uses the same lookup by transaction number as refund, but only the first record's pay order
     * number is copied into the body. The order number list and the refund method are not set
     * here.
     */
    @Override
    public FrontResponse hsRefund(FrontRequest<OnlineHsRefundDto> param) {
        log.info("医保订单退款入参:{}", JSON.toJSONString(param));

        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();

        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }

        try {
            OnlineHsRefundDto body = param.getBody();
            body.setTenantId(tenantId);
            String transactionNumber = body.getTransactionNumber();
            ResponseData orderDataResponse = outpatientServiceFeign.queryOrderByNumber(transactionNumber,tenantId, param.getOperatorId(), param.getOperatorName());
            if (orderDataResponse==null || !orderDataResponse.isSuccess()) {
                log.info("退款订单信息查询失败，查询:{},返回:{}", transactionNumber, JSON.toJSONString(orderDataResponse));
                return FrontResponse.error(param.getTransactionId(), "0", "退款订单查询失败!");
            }
            // A null or empty result ends the flow here, so the get(0) on the parsed list below
            // always has at least one element.
            if (CollectionUtils.isEmpty((List<?>) orderDataResponse.getData())){
                return FrontResponse.error(param.getTransactionId(), "0", "未查询到退款订单信息!");
            }
            List<OutOrderPaymentRecord> data = JSON.parseArray(JSON.toJSONString(orderDataResponse.getData()), OutOrderPaymentRecord.class);
            String payOrderNo = data.get(0).getPayOrderNo();
            body.setPayOrderNo(payOrderNo);
            body.setOperatorSource(SourceEnum.ONLINE.getValue());
            ResponseData orderResponse = outpatientServiceFeign.hsRefund(body,tenantId,param.getOperatorId(), param.getOperatorName());
            if (orderResponse == null || !orderResponse.isSuccess()) {
                log.error("医保订单退款失败，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(orderResponse));
                return FrontResponse.error(param.getTransactionId(), "0", orderResponse == null ? "医保订单退款失败" : orderResponse.getMsg());
            }

            PayRefundVo payRefundVo = JSON.parseObject(JSON.toJSONString(orderResponse.getData()), PayRefundVo.class);

            return FrontResponse.success(param.getTransactionId(), payRefundVo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("医保订单退款操作异常:{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "医保订单退款操作异常");
        }
    }

    /**
     * Fills fixed insurance fields before calling the remote pre-settlement, and copies the card
     * number into the certificate number. The operator source is IHOS_ONLINE on this path.
     */
    @Override
    public FrontResponse<Object> ihosHsPreparePay(FrontRequest<HsPreparePayDto> param) {
        HsPreparePayDto hsPreparePayDto = param.getBody();
        hsPreparePayDto.setPayOrderName("示例诊所");
        hsPreparePayDto.setAcctUsedFlag("1");
        hsPreparePayDto.setPsnSetlway("01");
        hsPreparePayDto.setMdtrtCertType("01");
        hsPreparePayDto.setPsnCertType("01");
        hsPreparePayDto.setMdtrtCertNo(hsPreparePayDto.getCardNo());
        // The literal is compared first, so a null insured-place code does not throw. For example,
        // "369900" gives settlement method 4, while null or any other code gives 3.
        if ("369900".equals(hsPreparePayDto.getInsuplcAdmdvs())) {
            hsPreparePayDto.setSettlementMethod(4);
        } else {
            hsPreparePayDto.setSettlementMethod(3);
        }
        hsPreparePayDto.setOperatorSource(SourceEnum.IHOS_ONLINE.getValue());
        // Logged after the defaults are applied, so the log shows exactly what is sent to the
        // client.
        log.info("医保预结算入参："+ JSON.toJSONString(hsPreparePayDto));
        ResponseData<?> responseData = outpatientServiceFeign.ihosHsPreparePayment(hsPreparePayDto, param.getTenantId(), param.getOperatorId(), param.getOperatorName());
        if (!responseData.isSuccess()) {
            return FrontResponse.error(param.getTransactionId(), "0", responseData.getMsg());
        }
        log.info("医保预结算出参："+JSON.toJSONString(responseData));
        return FrontResponse.success(param.getTransactionId(), responseData.getData());
    }

    /**
     * The payment method is fixed to 11. Success requires both the success flag and non-null data.
     * For example, a successful reply with null data still returns the fixed "结算失败！" error.
     */
    @Override
    public FrontResponse<String> ihosHsPayment(FrontRequest<HsPayDto> param) {
        HsPayDto hsPayDto = param.getBody();
        hsPayDto.setPaymentMethod(11);
        hsPayDto.setOperatorSource(SourceEnum.IHOS_ONLINE.getValue());
        ResponseData<String> responseData = outpatientServiceFeign.hsPayment(hsPayDto, param.getTenantId(), param.getOperatorId(), param.getOperatorName());
        log.info("医保结算返回" + JSONObject.toJSONString(responseData));
        if (responseData.isSuccess() && !Objects.isNull(responseData.getData())) {
            return FrontResponse.success(param.getTransactionId(), responseData.getData());
        }
        // Every failure returns this fixed message, and the remote message is not forwarded.
        return FrontResponse.error(param.getTransactionId(), "0", "结算失败！");
    }

    /**
     * Stamps only the IHOS_ONLINE operator source and forwards the body. On failure it passes back
     * the remote message, and on success it returns the data unchanged.
     */
    @Override
    public FrontResponse ihosHsRefund(FrontRequest<HsRefundDto> param) {
        HsRefundDto body = param.getBody();
        body.setOperatorSource(SourceEnum.IHOS_ONLINE.getValue());
        ResponseData orderResponse = outpatientServiceFeign.ihosHsRefund(body,param.getTenantId(), param.getOperatorId(), param.getOperatorName());
        if (!orderResponse.isSuccess()) {
            return FrontResponse.error(param.getTransactionId(), "0", orderResponse.getMsg());
        }
        return FrontResponse.success(param.getTransactionId(), orderResponse.getData());
    }

}
