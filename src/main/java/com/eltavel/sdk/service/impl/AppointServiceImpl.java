/*
 * Handles outpatient registration, archiving, registration updates and doctor and department
 * checks by forwarding each front-end request to remote Feign clients and wrapping the reply in a
 * FrontResponse. Every public method first rejects a request whose tenant id is null, then runs
 * its remote calls inside a try block so that any runtime failure becomes an error response
 * instead of an exception. A null reply or one whose isSuccess is false counts as failure.
 * Successful payloads are turned into typed view objects by serialising the untyped data to JSON
 * and parsing it back.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.entity.appoint.AdmissionDetailVo;
import com.eltavel.sdk.entity.appoint.AppPointRequestDTO;
import com.eltavel.sdk.entity.appoint.ArchivingRequestDTO;
import com.eltavel.sdk.entity.appoint.HisDeptAndDocCodeVo;
import com.eltavel.sdk.entity.appoint.MakeAnAppointmentRequestVO;
import com.eltavel.sdk.entity.appoint.OutpatientTypeVo;
import com.eltavel.sdk.entity.appoint.SysDepartmentVo;
import com.eltavel.sdk.entity.appoint.SysDeptDto;
import com.eltavel.sdk.entity.appoint.SysDoctorIdVo;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.service.AppointService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.DobUtils;
import com.eltavel.sdk.util.ResponseData;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 挂号管理
 */
@Service
public class AppointServiceImpl implements AppointService {

    private static final Logger log = LoggerFactory.getLogger(AppointServiceImpl.class);
    /**
     * Client for the outpatient service; registration, archiving and updateById all send the
     * tenant id, operator id and operator name alongside the body.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;
    @Autowired
    private SysServiceFeign sysServiceFeign;

    // 问诊类型
    @Value("${remote.outpatientType}")
    private String outpatientType;
    /**
     * Both configured values are written into every registration body, and outpatientType is also
     * the key for the registration-fee lookup in checkDocAndDeptAndRegFeeInfo.
     */
    @Value("${remote.outpatientTypeName}")
    private String outpatientTypeName;

    /**
     * 门诊快速挂号登记
     */
    @Override
    public FrontResponse<MakeAnAppointmentRequestVO> registration(FrontRequest<AppPointRequestDTO> param) {
        log.info("门诊快速挂号入参:{}", JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        // The tenant check runs before the try block, so it returns before any body field is read
        // or any remote call is made.
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            // The body is filled in place before it is sent, so the caller's request object also
            // carries the derived birthday, age, type and source afterwards.
            AppPointRequestDTO body = param.getBody();
            String cardNo = body.getCardNo();
            // 出生日期
            body.setBirthday(DobUtils.format(cardNo.substring(6, 14)));
            //根据身份证号获取年龄
            body.setAge(DobUtils.countAge(cardNo));
            //问诊类型
            body.setOutpatientType(outpatientType);
            body.setOutpatientTypeName(outpatientTypeName);
            // 操作来源：线上
            body.setSource(SourceEnum.ONLINE.getValue());

            // 云门诊挂号登记
            ResponseData responseData = outpatientServiceFeign.registration(body, tenantId,
                    param.getOperatorId(), param.getOperatorName());

            // A null reply and an unsuccessful reply share one fixed message, unlike updateById,
            // which passes the remote message through.
            if (responseData == null || !responseData.isSuccess()) {
                log.info("门诊挂号登记返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", "his挂号登记响应结果失败");
            }

            // Round-tripping the untyped data through JSON maps whatever shape the remote service
            // returned onto MakeAnAppointmentRequestVO.
            MakeAnAppointmentRequestVO makeAnAppointmentRequestVO = JSON.parseObject(JSON.toJSONString(responseData.getData()), MakeAnAppointmentRequestVO.class);
            return FrontResponse.success(transactionId, makeAnAppointmentRequestVO);
        } catch (Exception e) {
            // Every exception, including parse and substring errors, ends here and is reported to
            // the caller only as a generic failure.
            e.printStackTrace();
            log.info("门诊挂号登记异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "门诊挂号登记异常");
        }
    }

    /**
     * 门诊归档
     */
    @Override
    public FrontResponse<String> archiving(FrontRequest<ArchivingRequestDTO> param) {
        log.info("门诊归档入参:{}", JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            ArchivingRequestDTO body = param.getBody();
            // 操作来源：线上
            body.setOperatorSource(SourceEnum.ONLINE.getValue());

            // 门诊归档
            ResponseData responseData = outpatientServiceFeign.archiving(body, tenantId,
                    param.getOperatorId(), param.getOperatorName());

            if (responseData == null || !responseData.isSuccess()) {
                log.info("门诊归档返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", "his门诊归档响应结果失败");
            }

            return FrontResponse.success(transactionId, null);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("门诊归档异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "门诊归档异常");
        }
    }

    /**
     * 更新挂号登记
     */
    @Override
    public FrontResponse<String> updateById(FrontRequest<AppPointRequestDTO> param) {
        log.info("更新挂号登记入参:{}", JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            AppPointRequestDTO body = param.getBody();
            // 查询挂号登记信息
            ResponseData admissionResponseData = outpatientServiceFeign.queryByOutpatientNo(body.getOutpatientNo(), tenantId);
            if (admissionResponseData == null || !admissionResponseData.isSuccess()) {
                log.info("门诊更新挂号查询挂号信息返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(admissionResponseData));
                // Unlike registration, the remote message is passed back to the caller when the
                // service replied but reported failure.
                return FrontResponse.error(transactionId, "0", admissionResponseData == null ? "his查询挂号信息响应结果失败" : admissionResponseData.getMsg());
            }
            AdmissionDetailVo admissionDetailVo = JSON.parseObject(JSON.toJSONString(admissionResponseData.getData()), AdmissionDetailVo.class);
            // A successful reply with null data parses to null, which is reported separately from
            // a failed call.
            if (Objects.isNull(admissionDetailVo)) {
                return FrontResponse.error(transactionId, "0", "未获取到挂号信息");
            }
            // 挂号状态
            admissionDetailVo.setStatus(body.getStatus());
            admissionDetailVo.setSource(SourceEnum.ONLINE.getValue());
            admissionDetailVo.setOperatorSource(SourceEnum.ONLINE.getValue());
            // The registration time is reset to the current time on every update, overwriting the
            // value loaded from the service.
            admissionDetailVo.setRegTime(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            // 更新挂号登记
            ResponseData responseData = outpatientServiceFeign.updateById(admissionDetailVo, tenantId,
                    param.getOperatorId(), param.getOperatorName());

            if (responseData == null || !responseData.isSuccess()) {
                log.info("门诊更新挂号登记返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", responseData == null ? "his更新挂号登记响应结果失败" : responseData.getMsg());
            }
            // The outpatient number returned is the one from the loaded record, not the one in the
            // request.
            return FrontResponse.success(transactionId, admissionDetailVo.getOutpatientNo());
        } catch (Exception e) {
            e.printStackTrace();
            log.info("门诊更新挂号登记异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "门诊更新挂号登记异常");
        }
    }

    /**
     * 查询挂号类型医生部门信息检验
     */
    @Override
    public FrontResponse checkDocAndDeptAndRegFeeInfo(FrontRequest<HisDeptAndDocCodeVo> param) {
        log.info("====查询挂号类型医生部门信息检验入参===={}", JSON.toJSONString(param));
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            // These lookup methods carry a null transaction id in every response, unlike the
            // registration methods.
            return FrontResponse.error(null, "0", "租户id不能为空");
        }
        try {
            HisDeptAndDocCodeVo body = param.getBody();

            // 查询门诊挂号类型信息
            ResponseData responseData = outpatientServiceFeign.queryRegFee(outpatientType, tenantId);
            if (responseData == null || !responseData.isSuccess()) {
                log.info("门诊挂号类型查询返回异常，查询:{},返回:{}", outpatientType, JSON.toJSONString(responseData));
                return FrontResponse.error(null, "0", responseData == null ? "his门诊挂号类型查询响应结果失败" : responseData.getMsg());
            }

            if (Objects.isNull(responseData.getData())) {
                return FrontResponse.error(null, "0", "未查询到门诊挂号类型");
            }

            // 查询医生信息
            SysDoctorDto sysDoctorDto = new SysDoctorDto();
            // The doctor code must be a numeric string; anything else throws
            // NumberFormatException, which the catch reports as a fee-type query failure.
            sysDoctorDto.setId(Integer.valueOf(body.getDoctorCode()));
            ResponseData<SysDoctorIdVo> sysDoctorIdVoResponseData = sysServiceFeign.doctorById(sysDoctorDto);
            if (Objects.isNull(sysDoctorIdVoResponseData) || !sysDoctorIdVoResponseData.isSuccess()) {
                log.info("门诊医生信息返回异常，查询:{},返回:{}", sysDoctorDto, JSON.toJSONString(sysDoctorIdVoResponseData));
                return FrontResponse.error(null, "0", Objects.isNull(sysDoctorIdVoResponseData) ? "his医生信息响应结果失败" : sysDoctorIdVoResponseData.getMsg());
            }
            SysDoctorIdVo sysDoctorIdVo = sysDoctorIdVoResponseData.getData();
            // The doctor found by id must have a user name exactly equal to the requested name; a
            // missing doctor and a name mismatch give the same error.
            if (Objects.isNull(sysDoctorIdVo) || !Objects.equals(sysDoctorIdVo.getUserName(), body.getDoctorName())) {
                return FrontResponse.error(null, "0", "医生信息对照有误");
            }

            // 查询部门信息
            SysDeptDto sysDeptDto = new SysDeptDto();
            // Department code is parsed the same way as the doctor code and fails the same way on
            // non-numeric text.
            sysDeptDto.setId(Integer.valueOf(body.getDeptCode()));
            ResponseData<SysDepartmentVo> sysDepartmentVoResponseData = sysServiceFeign.deptInfoById(sysDeptDto);
            if (Objects.isNull(sysDepartmentVoResponseData) || !sysDepartmentVoResponseData.isSuccess()) {
                log.info("门诊科室信息返回异常，查询:{},返回:{}", sysDeptDto, JSON.toJSONString(sysDepartmentVoResponseData));
                return FrontResponse.error(null, "0", Objects.isNull(sysDepartmentVoResponseData) ? "his科室信息响应结果失败" : sysDepartmentVoResponseData.getMsg());
            }
            SysDepartmentVo departmentVo = sysDepartmentVoResponseData.getData();
            // The department name must match exactly, so the check rejects a request whose id and
            // name do not belong to the same department.
            if (Objects.isNull(departmentVo) || !Objects.equals(departmentVo.getDepartmentName(), body.getDeptName())) {
                return FrontResponse.error(null, "0", "科室信息对照有误");
            }

            // The returned payload is the fee type from the first lookup; the doctor and
            // department replies serve only as checks and are not returned.
            OutpatientTypeVo outpatientTypeVo = JSON.parseObject(JSON.toJSONString(responseData.getData()), OutpatientTypeVo.class);

            return FrontResponse.success(null, outpatientTypeVo);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("门诊挂号类型查询异常{}", e.getMessage());
            return FrontResponse.error(null, "0", "门诊挂号类型查询异常");
        }
    }

    /**
     * 查询医生信息
     */
    @Override
    public FrontResponse queryDoctor(FrontRequest<SysDoctorDto> param) {
        log.info("查询医生信息入参{}", JSON.toJSONString(param));
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(null, "0", "租户id不能为空");
        }
        try {
            // The body is sent to the service unchanged; its name field is used only afterwards,
            // for the match against the returned user name.
            SysDoctorDto sysDoctorDto = param.getBody();
            ResponseData<SysDoctorIdVo> sysDoctorIdVoResponseData = sysServiceFeign.doctorById(sysDoctorDto);
            if (Objects.isNull(sysDoctorIdVoResponseData) || !sysDoctorIdVoResponseData.isSuccess()) {
                log.info("门诊医生信息返回异常，查询:{},返回:{}", sysDoctorDto, JSON.toJSONString(sysDoctorIdVoResponseData));
                return FrontResponse.error(null, "0", Objects.isNull(sysDoctorIdVoResponseData) ? "his医生信息响应结果失败" : sysDoctorIdVoResponseData.getMsg());
            }
            SysDoctorIdVo sysDoctorIdVo = sysDoctorIdVoResponseData.getData();
            // An id that exists but whose user name differs from the requested name is reported as
            // not found.
            if (Objects.isNull(sysDoctorIdVo) || !Objects.equals(sysDoctorIdVo.getUserName(), sysDoctorDto.getName())) {
                return FrontResponse.error(null, "0", "未查询到医生登记信息");
            }
            // The data is already typed as SysDoctorIdVo, so the JSON round-trip yields a fresh
            // copy of the same type.
            return FrontResponse.success(null, JSON.parseObject(JSON.toJSONString(sysDoctorIdVoResponseData.getData()), SysDoctorIdVo.class));
        } catch (Exception e) {
            e.printStackTrace();
            log.info("门诊医生信息返回异常{}", e.getMessage());
            return FrontResponse.error(null, "0", "查询医生登记信息异常");
        }
    }
}
