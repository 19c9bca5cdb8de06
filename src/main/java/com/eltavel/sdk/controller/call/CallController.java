/*
 * Exposes point-to-point calling, ECP number, SMS and token operations as POST endpoints. Each
 * endpoint passes its single request body or request parameter straight to MakeCallService and
 * returns that service's ResponseData unchanged, adding no validation, logging or exception
 * handling of its own.
 */
package com.eltavel.sdk.controller.call;

import com.eltavel.sdk.entity.call.ActivateEcp;
import com.eltavel.sdk.entity.call.MakeCall;
import com.eltavel.sdk.entity.call.SendSms;
import com.eltavel.sdk.service.MakeCallService;
import com.eltavel.sdk.util.ResponseData;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/call")
public class CallController {

    @Autowired
    private MakeCallService makeCallService;

    /**
     * 发起点对点呼叫
     */
    @ApiOperation("发起点对点呼叫")
    @PostMapping("/makeCall")
    public ResponseData MakeCall(@RequestBody MakeCall inParam) {
        // The whole JSON body is bound to MakeCall and forwarded without inspection.
        return makeCallService.MakeCall(inParam);
    }

    /**
     * 结束点对点呼叫
     */
    @ApiOperation("结束点对点呼叫")
    @PostMapping("/endCall")
    public ResponseData endCall(@RequestParam("callSid") String callSid) {
        // The call serial number is a required request parameter, not a JSON body, so it must be
        // sent as a query or form field.
        return makeCallService.endCall(callSid);
    }

    /**
     * @Description 查询ECP号码状态
     */
    @ApiOperation("查询ECP号码状态")
    @PostMapping("/queryEcpNumberStatus")
    public ResponseData queryEcpNumberStatus(@RequestParam("ecpNumber") String ecpNumber) {

        // This is a read-only lookup, but like every endpoint here it is mapped to POST.
        return makeCallService.queryEcpNumberStatus(ecpNumber);
    }


    /**
     * @Description 发送激活验证码和激活ECP号码
     */
    @ApiOperation("发送激活验证码和激活ECP号码")
    @PostMapping("/activateEcpNumber")
    public ResponseData activateEcpNumber(@RequestBody ActivateEcp inParam) {

        // Unlike the single-number endpoints, activation takes a JSON body bound to ActivateEcp.
        return makeCallService.activateEcpNumber(inParam);
    }

    /**
     * @Description 发送短信
     */
    @ApiOperation("发送短信")
    @PostMapping("/sendSms")
    public ResponseData sendSms(@RequestBody SendSms inParam) {

        return makeCallService.sendSms(inParam);
    }

    /**
     * @Description 获取访问token
     */
    @ApiOperation("获取访问token")
    @PostMapping("/getToken")
    public ResponseData getToken(@RequestParam("grantType") String grantType) {

        // grantType is forwarded as given; this controller does not restrict its value.
        return makeCallService.getToken(grantType);
    }

    /**
     * @Description 批量号码状态查询
     */
    @ApiOperation("批量号码状态查询")
    @PostMapping("/batchQueryEcpNumberStatus")
    public ResponseData batchQueryEcpNumberStatus(@RequestParam("ecpNumbers") List<String> ecpNumbers) {

        // Spring binds either repeated ecpNumbers parameters or one comma-separated value into
        // this list.
        return makeCallService.batchQueryEcpNumberStatus(ecpNumbers);
    }

    /**
     * @Description 能力号码自助复机
     */
    @ApiOperation("能力号码自助复机")
    @PostMapping("/autoRecycle")
    public ResponseData autoRecycle(@RequestParam("ecpNumber") String ecpNumber) {

        return makeCallService.autoRecycle(ecpNumber);
    }
}
