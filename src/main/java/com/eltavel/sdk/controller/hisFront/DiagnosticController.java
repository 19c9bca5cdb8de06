/*
 * Exposes a single POST endpoint under the diagnostic path that saves outpatient medical records.
 * The handler stamps the FrontRequest with the tenant id, operator id and operator name from
 * CommonRequest. It then passes the request to DiagnosticService and returns that service's
 * FrontResponse as is.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.diagnostic.DiagnosticReqDTO;
import com.eltavel.sdk.service.DiagnosticService;
import com.eltavel.sdk.util.CommonRequest;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 诊断服务相关接口
 */

@RestController
@RequiredArgsConstructor
@RequestMapping("diagnostic")
@Api(tags = "诊断服务相关接口")
public class DiagnosticController {

    @Resource
    private DiagnosticService  diagnosticService;

    /**
     * Final field filled through the Lombok constructor, while diagnosticService is set separately
     * by field injection.
     */
    private final CommonRequest commonRequest;


    /**
     * 保存诊断接口
     */
    @PostMapping("/updateOutpatientMedicalRecords")
    @ApiOperation(value = "保存诊断服务")
    public FrontResponse<String> updateOutpatientMedicalRecords(@RequestBody FrontRequest<DiagnosticReqDTO> param){
        // Set before delegation so any tenant or operator sent in the body is replaced.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return diagnosticService.updateOutpatientMedicalRecords(param);
    }
}
