/*
 * Declares a Spring Cloud OpenFeign client for the service registered as hs-service, and every
 * call is an HTTP POST to a path under the hs-service prefix. Most results come back wrapped in
 * ResponseData, several with an inner HsBaseResponse layer.
 */
package com.eltavel.sdk.feign.sys;

import com.eltavel.sdk.entity.hs.MedicalSaleReturnRequest;
import com.eltavel.sdk.hsModel.request.MoveRefundOrderRequest;
import com.eltavel.sdk.hsModel.request.MoveUploadInfoRequest;
import com.eltavel.sdk.hsModel.request.PatientInfoRequest;
import com.eltavel.sdk.hsModel.request.RegistrationRequest;
import com.eltavel.sdk.hsModel.respones.HsBaseResponse;
import com.eltavel.sdk.hsModel.respones.HsPatientInfoResponse;
import com.eltavel.sdk.hsModel.respones.HsRegistrationResponse;
import com.eltavel.sdk.hsModel.respones.MoveRefundOrderResponse;
import com.eltavel.sdk.hsModel.respones.MoveUploadInfoResponse;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign finds the service by its registered name and puts the path in front of every mapping. So
 * goodsSale posts to hs-service/hsUpload/goodsSale.
 */
@FeignClient(value = "hs-service",path = "hs-service")
public interface HsServiceFeign {

    @PostMapping("/hsUpload/goodsSale")
    @ApiOperation("【3505】商品销售")
    ResponseData goodsSale(@RequestBody MedicalSaleReturnRequest request);

    /**
     * Patient info query. The result nests HsPatientInfoResponse inside HsBaseResponse inside
     * ResponseData, so callers unwrap two layers.
     */
    @PostMapping("/hsBusiness/hsPatientInfo")
    ResponseData<HsBaseResponse<HsPatientInfoResponse>> hsPatientInfo(@RequestBody PatientInfoRequest request);

    /**
     * Checks outpatient chronic or special disease eligibility by ID card number. Unlike the other
     * calls, it returns a bare list of maps with no ResponseData wrapper.
     */
    @PostMapping("/hsBusiness/checkDisease")
    @ApiOperation("根据身份证查询门诊慢特病资格")
    ArrayList<Map<String, Object>> checkDisease(@RequestBody PatientInfoRequest request);

    @PostMapping("/hsBusiness/hsRegistration")
    ResponseData<HsBaseResponse<HsRegistrationResponse>> hsRegistration(@RequestBody RegistrationRequest request);

    @PostMapping("/hsBusiness/moveUpLoadInfo")
    ResponseData<HsBaseResponse<MoveUploadInfoResponse>> moveUpLoadInfo(@RequestBody MoveUploadInfoRequest request);

    /**
     * Refund puts MoveRefundOrderResponse directly inside ResponseData, without the HsBaseResponse
     * layer.
     */
    @PostMapping("/hsBusiness/moveRefund")
    ResponseData<MoveRefundOrderResponse> refundOrder(MoveRefundOrderRequest request);
}
