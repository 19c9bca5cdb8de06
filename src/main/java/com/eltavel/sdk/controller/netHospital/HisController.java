/*
 * Bridges insurance and payment operations to two Feign clients. HsServiceFeign handles
 * insured-patient info, outpatient registration, fee upload and refunds. OutpatientServiceFeign
 * handles mobile pre-payment, settlement queries, and payment and refund notifications. Some
 * handlers unwrap the remote envelope's data and rewrap it as success. Others first compare the
 * remote code with the SUCCESS code and turn a mismatch into an error that carries the remote
 * message. Every outpatient call passes a fixed second argument of 1.
 */
package com.eltavel.sdk.controller.netHospital;

import com.eltavel.sdk.entity.order.HsPreparePayDto;
import com.eltavel.sdk.feign.sys.HsServiceFeign;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.hsModel.request.MoveOrderInfoRequest;
import com.eltavel.sdk.hsModel.request.MoveRefundOrderRequest;
import com.eltavel.sdk.hsModel.request.MoveUploadInfoRequest;
import com.eltavel.sdk.hsModel.request.PatientInfoRequest;
import com.eltavel.sdk.hsModel.request.RegistrationRequest;
import com.eltavel.sdk.hsModel.respones.HsBaseResponse;
import com.eltavel.sdk.hsModel.respones.HsPatientInfoResponse;
import com.eltavel.sdk.hsModel.respones.HsRegistrationResponse;
import com.eltavel.sdk.hsModel.respones.MoveOrderInfoResponse;
import com.eltavel.sdk.hsModel.respones.MoveRefundOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveUploadInfoResponse;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * his对接相关接口
 */
@RestController
@RequestMapping("/hs")
public class HisController {
    private static final Logger log = LoggerFactory.getLogger(HisController.class);
    @Autowired
    private HsServiceFeign hsServiceFeign;
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    @ApiOperation(value = "【1101】医保获取患者参保信息")
    @PostMapping("/patientInfo")
    public ResponseData patientInfo(@RequestBody PatientInfoRequest patientInfoRequest) {
        ResponseData<HsBaseResponse<HsPatientInfoResponse>> responseData = hsServiceFeign.hsPatientInfo(patientInfoRequest);
        // Only the data is carried over, so the reply is a success envelope whatever code or
        // message the remote call returned.
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation(value = "【2201】医保门诊登记")
    @PostMapping("/hsRegistration")
    public ResponseData hsRegistration(@RequestBody RegistrationRequest registrationRequest) {
        ResponseData<HsBaseResponse<HsRegistrationResponse>> responseData = hsServiceFeign.hsRegistration(registrationRequest);
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation(value = "【6201】费用明细上传")
    @PostMapping("/hsUploadFeeInfo")
    public ResponseData hsUploadFeeInfo(@RequestBody MoveUploadInfoRequest moveUploadInfoRequest) {
        ResponseData<HsBaseResponse<MoveUploadInfoResponse>> responseData = hsServiceFeign.moveUpLoadInfo(moveUploadInfoRequest);
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("移动端医保预支付")
    @PostMapping("/moveHsPreparePayment")
    public ResponseData moveHsPreparePayment(@RequestBody HsPreparePayDto hsPreparePayDto) {
        ResponseData responseData = outpatientServiceFeign.moveHsPreparePayment(hsPreparePayDto, 1);
        // Logged before the code check, so failed replies are recorded as well.
        log.info("移动端医保预支付接口返回：{}", responseData);
        // A null remote code also fails this equals check, so only an exact match with the SUCCESS
        // code goes on.
        if (!ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
            return ResponseData.error(responseData.getMsg());
        }
        // The whole remote envelope becomes the payload, not just its data, so callers find the
        // pre-payment result nested at data.data.
        return ResponseData.success(responseData);
    }

    @ApiOperation(value = "【6301】医保订单结算结果查询")
    @PostMapping("/queryOrderInfo")
    public ResponseData queryOrderInfo(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        // Unwraps the data the same way as the insurance calls, without checking the remote code.
        ResponseData<MoveOrderInfoResponse> responseData = outpatientServiceFeign.moveOrderInfo(moveOrderInfoRequest, 1);
        return ResponseData.success(responseData.getData());
    }


    @ApiOperation(value = "【6203】医保退费")
    @PostMapping("/refundOrder")
    public ResponseData refundOrder(@RequestBody MoveRefundOrderRequest moveRefundOrderRequest) {
        ResponseData<MoveRefundOrderResponse> responseData = hsServiceFeign.refundOrder(moveRefundOrderRequest);
        if (!ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
            // Falls back to a fixed message when the remote reply has no message text, so the
            // error envelope built in this branch always has a message.
            if (StringUtils.isNotEmpty(responseData.getMsg())) {
                return ResponseData.error(responseData.getMsg());
            } else {
                return ResponseData.error("【6203】医保退费失败！");
            }
        }
        return ResponseData.success(responseData.getData());
    }

    @ApiOperation("支付回调")
    @PostMapping("/payNotify")
    public ResponseData payNotify(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        ResponseData responseData = outpatientServiceFeign.payNotify(moveOrderInfoRequest, 1);
        if (!ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
            if (StringUtils.isNotEmpty(responseData.getMsg())) {
                return ResponseData.error(responseData.getMsg());
            } else {
                return ResponseData.error("支付回调失败！");
            }
        }
        // The notification handlers return an empty success envelope and do not forward the remote
        // data.
        return ResponseData.success();
    }

    @ApiOperation("退款回调")
    @PostMapping("/refundNotify")
    public ResponseData refundNotify(@RequestBody MoveOrderInfoRequest moveOrderInfoRequest) {
        ResponseData responseData = outpatientServiceFeign.refundNotify(moveOrderInfoRequest, 1);
        if (!ResponseData.ResponseEnum.SUCCESS.getCode().equals(responseData.getCode())) {
            if (StringUtils.isNotEmpty(responseData.getMsg())) {
                return ResponseData.error(responseData.getMsg());
            } else {
                return ResponseData.error("退款回调失败！");
            }
        }
        return ResponseData.success();
    }
}
