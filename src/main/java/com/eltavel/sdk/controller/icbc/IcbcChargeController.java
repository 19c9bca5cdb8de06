/*
 * Takes barcode payments and refunds through a bank payment API and keeps a local record of each
 * order, scoped by tenant. microPay first asks doVailCharge whether this order number was already
 * charged, then sends the pay request, stores the result and polls the order-query service with
 * doubling delays until a final status arrives. refund checks the stored charge and the sum of
 * earlier refunds, then asks for a refund and stores it as a new row. Every outbound call goes
 * through sendIcbcApiRequest, which stamps merchId, Base64-encodes and signs the payload and
 * decodes the reply. Rows with settle type and status 1 are completed charges, and rows with type
 * and status 2 are refunds.
 */
package com.eltavel.sdk.controller.icbc;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.eltavel.sdk.entity.icbc.ICBCOrderDto;
import com.eltavel.sdk.entity.icbc.ICBCOrderEntity;
import com.eltavel.sdk.entity.icbc.IcbcApiRequest;
import com.eltavel.sdk.entity.icbc.IcbcMicroPayDto;
import com.eltavel.sdk.entity.icbc.IcbcRefundDto;
import com.eltavel.sdk.service.ICBCOrderService;
import com.eltavel.sdk.util.CommonRequest;
import com.eltavel.sdk.util.RSAUtils;
import com.eltavel.sdk.util.ResponseData;
import com.eltavel.sdk.util.UUIDUtils;
import com.eltavel.sdk.util.exception.BusinessException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/qrCode")
@RequiredArgsConstructor
public class IcbcChargeController {

    /**
     * Base URL; each call appends its service id, for example /order/micropay, to it.
     */
    @Value("${icbc.url}")
    private String urlDev;
    /**
     * Sent as app_id both inside the signed string and in the request body.
     */
    @Value("${icbc.appId}")
    private String appId;
    /**
     * Added to every request payload and written onto every stored order row.
     */
    @Value("${icbc.merchId}")
    private String merchId;


    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Persists order rows; every query in this class also filters by the tenant from
     * commonRequest.
     */
    private final ICBCOrderService icbcOrderService;

    /**
     * Supplies the current tenant id and user id, used to scope queries and to stamp created rows.
     */
    private final CommonRequest commonRequest;


    @DS("mysql3")
    @PostMapping("/microPay")
    public ResponseData microPay(@RequestBody IcbcMicroPayDto dto) {
        try {
            //check 是否存在相同订单号
            ICBCOrderEntity vailIcbcOrder = doVailCharge(dto.getOrderNo());
            if (vailIcbcOrder != null) {
                return ResponseData.success(vailIcbcOrder);
            }

            // 请求工行收费条码接口
            IcbcApiRequest icbcApiRequest = new IcbcApiRequest();
            icbcApiRequest.setServiceId("/order/micropay");
            // Round-tripping through JSON turns the DTO's fields into the payload map;
            // sendIcbcApiRequest then adds merchId to it.
            icbcApiRequest.setBizdata(JSON.parseObject(JSON.toJSONString(dto)));
            JSONObject outData = sendIcbcApiRequest(icbcApiRequest);
            String tradeStatus = outData.getString("tradeStatus");

            //保存工行收费订单数据
            ICBCOrderEntity icbcOrderEntity = outData.toJavaObject(ICBCOrderEntity.class);
            icbcOrderEntity.setMerchId(this.merchId);
            icbcOrderEntity.setTenantId(commonRequest.getTenant());
            icbcOrderEntity.setCreateId(commonRequest.getUserId());
            icbcOrderEntity.setCreateTime(new Date());
            icbcOrderEntity.setPayTime(getFormDateTime());
            // Saved first with status 10 so a pending row exists during polling; only success
            // moves it to 1, which refund and doVailCharge require.
            icbcOrderEntity.setSettleStatus("10");
            icbcOrderEntity.setSettleType("1");
            icbcOrderEntity.setTradeStatus("正在支付中");
            icbcOrderService.save(icbcOrderEntity);
            logger.info("工行支付业务受理成功,开始查询收费结果");

            //查询工行收费结果(条码/卡付->支付成功   条码/卡付->支付中)
            String code = "";
            // An immediate SUCCESS skips polling.
            if ("SUCCESS".equals(tradeStatus)) {
                icbcOrderEntity.setSettleStatus("1");
                icbcOrderEntity.setSettleType("1");
                icbcOrderEntity.setTradeStatus("支付成功");
                icbcOrderService.updateById(icbcOrderEntity);
                return ResponseData.success(icbcOrderEntity);
            } else {
                //延时轮询 默认5次
                int i = 1;
                // Sleeps 1000, 2000, 4000, 8000 and 16000 ms before the five queries, about 31 s
                // in total before giving up.
                int delayMillis = 1000;// 延时轮询时间单位毫秒
                while (i <= 5) {
                    try {
                        try {
                            Thread.sleep(delayMillis);
                            delayMillis *= 2;
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                            delayMillis *= 2;
                            // The interrupt flag is restored before the exception ends the
                            // request.
                            Thread.currentThread().interrupt();
                            throw new BusinessException("工行支付结果查询被中断,请稍后重试或联系管理员");
                        }
                    } catch (Throwable throwable) {
                        delayMillis *= 2;
                        throw throwable;
                    }

                    // 请求工行 订单查询接口
                    icbcApiRequest = new IcbcApiRequest();
                    icbcApiRequest.setServiceId("/order/orderquery");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderNo", dto.getOrderNo());
                    // Today's date in yyyyMMdd form is sent as the original transaction date.
                    jsonObject.put("oriTxDate", getFormDate());
                    icbcApiRequest.setBizdata(jsonObject);
                    JSONObject queryData = sendIcbcApiRequest(icbcApiRequest);
                    tradeStatus = queryData.getString("tradeStatus");
                    // NOTPAY deletes the pending row, so the same order number can be charged
                    // again later.
                    if ("NOTPAY".equals(tradeStatus)) {// 未收款
                        icbcOrderService.removeById(icbcOrderEntity);
                        throw new BusinessException("工行支付失败,状态码为(" + tradeStatus + "),请稍后重试或联系管理员");
                    } else if ("SUCCESS".equals(tradeStatus)) {// 支付成功
                        // 保存工行交易记录
                        icbcOrderEntity.setPayTime(getFormDateTime());
                        icbcOrderEntity.setSettleStatus("1");
                        icbcOrderEntity.setSettleType("1");
                        icbcOrderEntity.setTradeStatus("支付成功");
                        icbcOrderService.updateById(icbcOrderEntity);
                        return ResponseData.success(icbcOrderEntity);
                    }
                    // Any other status keeps polling, and the last one seen goes into the final
                    // error.
                    code = tradeStatus;
                    i++;
                }
                logger.error("等待5次查询都未查询到开具结果");
                // The pending row with status 10 is left in place, so a later microPay with this
                // order number resumes polling in doVailCharge.
                throw new BusinessException("工行支付失败,状态码为(" + code + "),请稍后重试或联系管理员");
            }
        } catch (Exception e) {
            // Every failure, including BusinessException from the steps above, becomes an error
            // response carrying its message.
            return ResponseData.error(e.getMessage());
        }
    }

    /**
     * Same data source as microPay.
     */
    @DS("mysql3")
    @PostMapping("/refund")
    public ResponseData refund(@RequestBody IcbcRefundDto dto) {
        try {
            Integer payDays = dto.getPayDays();
            // A payDays of 0 is rejected outright.
            if (0 == payDays) {
                throw new BusinessException("退款天数已经过三个月 不能退款!" + payDays);
            }
            //根据原订单号 获取订单信息
            ICBCOrderEntity chargeOrder = icbcOrderService.getOne(Wrappers.<ICBCOrderEntity>lambdaQuery()
                    .eq(ICBCOrderEntity::getOrderNo, dto.getOriOrderNo())
                    .eq(ICBCOrderEntity::getTenantId, commonRequest.getTenant())
                    .eq(ICBCOrderEntity::getSettleType, "1")
                    .eq(ICBCOrderEntity::getSettleStatus, "1"));
            if (chargeOrder == null) {
                throw new BusinessException("未找到收费记录");
            }

            // Earlier refunds of this order are rows of type 2 and status 2 under the same order
            // number.
            List<ICBCOrderEntity> orderEntityList = icbcOrderService.list(Wrappers.<ICBCOrderEntity>lambdaQuery()
                    .eq(ICBCOrderEntity::getOrderNo, dto.getOriOrderNo())
                    .eq(ICBCOrderEntity::getTenantId, commonRequest.getTenant())
                    .eq(ICBCOrderEntity::getSettleType, "2")
                    .eq(ICBCOrderEntity::getSettleStatus, "2"));

            Integer userPayamt = chargeOrder.getUserPayamt();
            Integer amountRefunded = (orderEntityList == null || orderEntityList.isEmpty()) ? 0
                    : orderEntityList.stream().map(ICBCOrderEntity::getRefundFee).reduce(0, Integer::sum);
            Integer currentRefundFee = dto.getRefundFee();
            // Rejects when earlier refunds plus this one exceed the amount paid: paid 100,
            // refunded 30, requested 80 gives 110 > 100 and fails, while 70 passes exactly.
            if (userPayamt.compareTo(amountRefunded + currentRefundFee) < 0) {
                throw new BusinessException(String.format("当前订单实际支付金额：%s，已退金额：%s，当前申请退款金额%s，不能再进行退款了", userPayamt.toString(), amountRefunded.toString(), currentRefundFee.toString()));
            }

            // 退款时生成新订单号
            dto.setOrderNo(UUIDUtils.getRandom(5, true));

            // 组装报文
            IcbcApiRequest icbcApiRequest = new IcbcApiRequest();
            icbcApiRequest.setServiceId("/order/refund");
            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(dto));
            // opUse carries the merchant id in addition to the merchId that sendIcbcApiRequest
            // adds.
            jsonObject.put("opUse", merchId);
            icbcApiRequest.setBizdata(jsonObject);

            //请求工行退货退款
            JSONObject outData = sendIcbcApiRequest(icbcApiRequest);
            //处理返参 保存工行退货记录
            String returnCode = outData.getString("return_code");
            // A missing return_code in the decoded reply is accepted; only a present value other
            // than SUCCESS fails.
            if (returnCode != null && !"SUCCESS".equals(returnCode)) {
                throw new BusinessException("工行支付退款失败,状态为(" + returnCode + ")");
            }
            //更改退款金额
            chargeOrder.setRefundFee(chargeOrder.getRefundFee() == null ? 0 : chargeOrder.getRefundFee());
            chargeOrder.setRefundFee(Integer.sum(chargeOrder.getRefundFee(), outData.getInteger("refundFee")));
            icbcOrderService.updateById(chargeOrder);

            //存储退货订单数据
            String oriOrderNo = outData.getString("oriOrderNo");//原订单号
            String orderNo = outData.getString("orderNo");//新生成订单号
            String refundFee = outData.getString("refundFee");//退单金额

            // 复制一份 新订单号
            chargeOrder.setId(null);
            // The order number stays the original one, which the type 2 sum query above matches
            // on; the new number goes to newOrderNo.
            chargeOrder.setOrderNo(oriOrderNo);
            chargeOrder.setNewOrderNo(orderNo);
            chargeOrder.setTradeStatus("退款成功");
            // This row's refundFee holds only this refund's amount, not the running total stored
            // on the charge.
            chargeOrder.setRefundFee(Integer.parseInt(refundFee));
            chargeOrder.setMerchId(this.merchId);
            chargeOrder.setTenantId(commonRequest.getTenant());
            chargeOrder.setCreateId(commonRequest.getUserId());
            chargeOrder.setCreateTime(new Date());
            chargeOrder.setPayTime(getFormDateTime());
            chargeOrder.setSettleStatus("2");
            chargeOrder.setSettleType("2");
            icbcOrderService.save(chargeOrder);

            return ResponseData.success(chargeOrder);
        } catch (Exception e) {
            return ResponseData.error(e.getMessage());
        }
    }

    /**
     * Sends one request and returns the decoded payload; any failure, including a FAIL reply, is
     * rethrown as a BusinessException with a fixed prefix. The caller's bizdata is changed in
     * place by adding merchId.
     */
    public JSONObject sendIcbcApiRequest(IcbcApiRequest icbcApiRequest) {
        JSONObject resJsonObject = new JSONObject();
        JSONObject bizdata = icbcApiRequest.getBizdata();
        bizdata.put("merchId", this.merchId);
        try {
            // 生成随机数、时间戳
            String uuid = UUIDUtils.getRandom(5, true);
            // The whole payload travels as Base64 of its JSON text.
            String base64Str = Base64.getEncoder().encodeToString(bizdata.toJSONString().getBytes());
            String formDateTime = getFormDateTime();
            // The signed string joins key=value pairs with & in alphabetical key order, using the
            // same values placed in the body below.
            String queryString = "app_id=" + this.appId
                    .concat("&data=" + base64Str)
                    .concat("&nonce=" + uuid)
                    .concat("&sign_type=" + "RSA2")
                    .concat("&time_stamp=" + formDateTime);

            JSONObject requestJson = new JSONObject();
            requestJson.put("app_id", appId);
            requestJson.put("time_stamp", formDateTime);
            requestJson.put("data", base64Str);
            requestJson.put("nonce", uuid);
            requestJson.put("sign_type", "RSA2");
            // sign is the only body field not covered by the signed string.
            requestJson.put("sign", RSAUtils.createSign(queryString, RSAUtils.getPrivateKey()));

            logger.info("工行支付调用服务:" + icbcApiRequest.getServiceId() + "; 入参:" + bizdata.toJSONString());


            HttpRequest httpRequest = HttpUtil.createPost(urlDev + icbcApiRequest.getServiceId());
            httpRequest.contentType("application/json");
            httpRequest.body(requestJson.toJSONString());

            logger.info("工行支付调用服务:" + icbcApiRequest.getServiceId() + "；即将开始请求！！！！！ ");
            // 发送请求
            HttpResponse httpResponse = httpRequest.execute();
            String response = httpResponse.body();
            logger.info("工行支付调用服务:" + icbcApiRequest.getServiceId() + "; 密文回参:" + response);
            // Kept so the error log below can show the raw reply if a later step fails.
            resJsonObject = JSONObject.parseObject(response);

            //parsing data to return
            JSONObject jsonObj = JSONObject.parseObject(response);
            String code = jsonObj.getString("return_code");//状态码
            // On SUCCESS the data field is Base64-decoded and parsed as the real result; on FAIL,
            // return_msg becomes the error; any other or missing code returns the outer envelope
            // unchanged, and callers read their fields from that.
            if ("SUCCESS".equals(code)) {
                String data = jsonObj.getString("data");//Base64编码的返回信息
                byte[] dataDecoded = Base64.getDecoder().decode(data);
                String decodedString = new String(dataDecoded);
                logger.info("工行支付调用服务:" + icbcApiRequest.getServiceId() + "; 明文回参:" + (decodedString));
                resJsonObject = JSONObject.parseObject(decodedString);
                return resJsonObject;
            } else if ("FAIL".equals(code)) {
                throw new BusinessException(jsonObj.getString("return_msg"));
            } else {
                return jsonObj;
            }

        } catch (Exception e) {
            logger.error("工行支付调用服务:" + icbcApiRequest.getServiceId() + "; 入参:" + bizdata.toJSONString());
            logger.error("工行支付调用服务:" + icbcApiRequest.getServiceId() + "; 返参:" + resJsonObject);
            String stackTrace;
            // When the exception has no message, the full stack trace is used as the error text so
            // the cause is kept.
            if (StrUtil.isEmpty(e.getMessage())) {
                final StringWriter sw = new StringWriter();
                final PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                stackTrace = sw.toString();
            } else {
                stackTrace = e.getMessage();
            }
            throw new BusinessException("工行支付调用服务失败:" + stackTrace);
        }
    }


    /**
     * A 14-digit local time stamp whose first 8 digits equal getFormDate's output, which
     * doVailCharge relies on when it cuts payTime down to a date.
     */
    private String getFormDateTime() {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        return now.format(formatter);
    }

    private String getFormDate() {
        LocalDateTime now = LocalDateTime.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        return now.format(formatter);
    }

    /**
     * Returns null when no charge row (type 1) exists for this order number and tenant, and
     * returns the row directly once settled. Otherwise it polls like microPay: success updates and
     * returns the row, NOTPAY deletes it and throws, and five undecided answers throw with the
     * last status.
     */
    private ICBCOrderEntity doVailCharge(String orderNo) {
        logger.info("工行收费验证，订单号：{}", orderNo);
        ICBCOrderEntity icbcOrderEntity = icbcOrderService.getOne(Wrappers.<ICBCOrderEntity>lambdaQuery()
                .eq(ICBCOrderEntity::getOrderNo, orderNo)
                .eq(ICBCOrderEntity::getSettleType, "1")
                .eq(ICBCOrderEntity::getTenantId, commonRequest.getTenant()));
        if (icbcOrderEntity == null) {
            return null;
        }
        if ("1".equals(icbcOrderEntity.getSettleStatus())) {
            return icbcOrderEntity;
        }
        //延时轮询 默认5次
        String code = "";
        int i = 1;
        int delayMillis = 1000;// 设置延时轮询时间单位毫秒
        while (i <= 5) {
            try {
                try {
                    Thread.sleep(delayMillis);
                    delayMillis *= 2;
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                    delayMillis *= 2;
                    Thread.currentThread().interrupt();
                    throw new BusinessException("工行支付结果查询被中断,请稍后重试或联系管理员");
                }
            } catch (Throwable t) {
                delayMillis *= 2;
                throw t;
            }
            // 请求工行 订单查询接口
            IcbcApiRequest icbcApiRequest = new IcbcApiRequest();
            icbcApiRequest.setServiceId("/order/orderquery");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orderNo", orderNo);
            // Uses the day the row was saved or paid, cut from its yyyyMMddHHmmss payTime.
            jsonObject.put("oriTxDate", icbcOrderEntity.getPayTime().substring(0, 8));
            icbcApiRequest.setBizdata(jsonObject);
            JSONObject queryData = sendIcbcApiRequest(icbcApiRequest);
            String tradeStatus = queryData.getString("tradeStatus");
            if ("SUCCESS".equals(tradeStatus)) {// 支付成功
                // 保存工行交易记录
                icbcOrderEntity.setPayTime(getFormDateTime());
                icbcOrderEntity.setSettleStatus("1");
                icbcOrderEntity.setSettleType("1");
                icbcOrderEntity.setTradeStatus("支付成功");
                icbcOrderService.updateById(icbcOrderEntity);
                return icbcOrderEntity;
            } else if ("NOTPAY".equals(tradeStatus)) {// 未收款
                icbcOrderService.removeById(icbcOrderEntity);
                logger.error("验证工行支付失败,支付状态为: {} , 请稍后重试或联系管理员", tradeStatus);
                throw new BusinessException("验证工行支付失败,支付状态为:" + tradeStatus + ",请稍后重试或联系管理员");
            }
            code = tradeStatus;
            i++;
        }
        logger.error("等待5次查询都未查询到开具结果");
        throw new BusinessException("工行支付失败,状态码为(" + code + "),请稍后重试或联系管理员");
    }


    @DS("mysql3")
    @GetMapping("/pageICBC")
    public ResponseData pageICBC(Page page, ICBCOrderDto dto) {
        // The tenant from the request context replaces any tenantId the client sent, so only the
        // caller's rows are paged.
        Integer tenantId = commonRequest.getTenant(); //获取当前用户的租户号
        dto.setTenantId(tenantId);
        // The service's return value is not used; the page object passed in is what gets returned.
        icbcOrderService.pageICBC(page, dto);
        return ResponseData.success(page);
    }



}
