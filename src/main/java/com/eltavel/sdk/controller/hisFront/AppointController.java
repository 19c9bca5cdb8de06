/*
 * Exposes POST endpoints under the appoint path for outpatient registration, registration updates,
 * archiving, doctor/department/fee checks and doctor queries. Each handler takes a FrontRequest
 * wrapping its DTO and overwrites its tenant id, operator id and operator name with the values
 * CommonRequest returns. It then hands that same object to AppointService and returns the
 * service's FrontResponse unchanged. Beyond the two injected collaborators, the controller keeps
 * no state between calls.
 */
package com.eltavel.sdk.controller.hisFront;

import com.eltavel.sdk.entity.appoint.AppPointRequestDTO;
import com.eltavel.sdk.entity.appoint.ArchivingRequestDTO;
import com.eltavel.sdk.entity.appoint.HisDeptAndDocCodeVo;
import com.eltavel.sdk.entity.appoint.MakeAnAppointmentRequestVO;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.service.AppointService;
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
 * @Description: 预约挂号相关接口
 */


@RestController
@RequiredArgsConstructor
@RequestMapping("appoint")
@Api(tags = "预约挂号相关接口")
public class AppointController {

    /**
     * Set by field injection after construction, unlike commonRequest, so it is not an argument of
     * the Lombok-generated constructor.
     */
    @Resource
    private AppointService  appointService;

    private final CommonRequest commonRequest;


    /**
     * 门诊挂号登记方法
     */
    @PostMapping("/admission/registration")
    @ApiOperation(value = "门诊挂号登记服务")
    public FrontResponse<MakeAnAppointmentRequestVO> quickTreatement(@RequestBody FrontRequest<AppPointRequestDTO> param){
        // The three setters run before delegation so the service sees these values rather than
        // whatever tenant or operator the request body carried.
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return appointService.registration(param);
    }

    @PostMapping("/admission/updateById")
    @ApiOperation(value = "门诊挂号更新服务")
    public FrontResponse<String> updateById(@RequestBody FrontRequest<AppPointRequestDTO> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return appointService.updateById(param);
    }

    /**
     * 门诊归档方法
     */
    @PostMapping("register/archiving")
    @ApiOperation(value = "门诊归档服务")
    public FrontResponse<String> archiving(@RequestBody FrontRequest<ArchivingRequestDTO> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return appointService.archiving(param);
    }

    /**
     * Returns a raw FrontResponse, so the payload type is whatever the service puts in it.
     */
    @PostMapping("/checkDocAndDeptAndRegFeeInfo")
    @ApiOperation(value = "挂号校验挂号类型医生部门")
    public FrontResponse checkDocAndDeptAndRegFeeInfo(@RequestBody FrontRequest<HisDeptAndDocCodeVo> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return appointService.checkDocAndDeptAndRegFeeInfo(param);
    }

    /**
     * Same stamping and pass-through as the check endpoint above, but the request carries a
     * SysDoctorDto.
     */
    @PostMapping("/queryDoctor")
    @ApiOperation(value = "挂号校验挂号类型医生部门")
    public FrontResponse queryDoctor(@RequestBody FrontRequest<SysDoctorDto> param){
        param.setTenantId(commonRequest.getTenant());
        param.setOperatorId(commonRequest.getUserId());
        param.setOperatorName(commonRequest.getUserName());
        return appointService.queryDoctor(param);
    }
}
