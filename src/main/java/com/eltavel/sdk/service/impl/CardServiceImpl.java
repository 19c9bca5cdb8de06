/*
 * Serves patient-card requests by calling the outpatient HIS service through
 * OutpatientServiceFeign and wrapping each outcome in a FrontResponse that carries the request's
 * transaction id. Every method keeps the same order: refuse a request without a tenant id, call
 * the remote service, treat a null or unsuccessful ResponseData as an error, then map its data
 * into the response type. Card lookup rebinds the returned patient list, registration derives sex,
 * birth date, age and province from the submitted ID number before inserting, and the insurance
 * lookup returns the remote data unchanged. Any exception inside the try blocks becomes a generic
 * error response instead of propagating.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.IdcardUtil;

import com.alibaba.fastjson.JSON;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.card.HsPatientInfoDto;
import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.entity.card.QueryCardInfoReqVO;
import com.eltavel.sdk.entity.card.QueryCardInfoResVO;
import com.eltavel.sdk.entity.card.RegisteredCardReqDTO;
import com.eltavel.sdk.entity.card.RegisteredCardReqVO;
import com.eltavel.sdk.entity.card.RegisteredCardResVO;
import com.eltavel.sdk.enums.SourceEnum;
import com.eltavel.sdk.feign.sys.OutpatientServiceFeign;
import com.eltavel.sdk.service.ICardService;
import com.eltavel.sdk.util.DobUtils;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 卡功能实现类
 */
@Service
public class CardServiceImpl implements ICardService {
    private static final Logger log = LoggerFactory.getLogger(CardServiceImpl.class);

    /**
     * Remote outpatient client shared by all three methods; each call passes the tenant id taken
     * from the request.
     */
    @Autowired
    private OutpatientServiceFeign outpatientServiceFeign;

    /**
     * Looks up patients by credential number. No match gives a success response with a null body,
     * so callers can tell "not found" from a HIS failure.
     */
    @Override
    public FrontResponse<QueryCardInfoResVO> queryCardInfo(FrontRequest<QueryCardInfoReqVO> param) {
        log.info("查询就诊卡入参{}：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        // This check and the getters above run before the try, so param itself must be non-null; a
        // null tenant id returns an error without any remote call.
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            // 查询患者信息
            QueryCardInfoReqVO body = param.getBody();
            // 查询
            String credNo = body.getCredNo();
            // A null body throws here and is caught below, yielding the generic query error rather
            // than a validation message.
            ResponseData responseData = outpatientServiceFeign.queryPatientByCardNo(credNo, tenantId);
            if (Objects.isNull(responseData) || !responseData.isSuccess()) {
                log.info("查询就诊卡返回异常，查询:{},返回:{}", credNo, JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", "his响应结果失败");
            }
            // The data is serialized and parsed again so that whatever shape the Feign decoder
            // produced is rebound to PatientEntity objects.
            List<PatientEntity> data = JSON.parseArray(JSON.toJSONString(responseData.getData()), PatientEntity.class);
            if (CollectionUtils.isEmpty(data)) {
                return FrontResponse.success(transactionId, null);
            }
            // When several patients share the credential number, only the first one returned is
            // used.
            PatientEntity patientEntity = data.get(0);
            QueryCardInfoResVO queryCardInfoResVO = new QueryCardInfoResVO();
            queryCardInfoResVO.setTelephone(patientEntity.getPhone());
            // Card number and patient id are both the HIS patient id; a null id throws and ends in
            // the catch block.
            queryCardInfoResVO.setCardNo(patientEntity.getId().toString());
            queryCardInfoResVO.setPatientId(patientEntity.getId().toString());
            queryCardInfoResVO.setDob(patientEntity.getBirthday());
            queryCardInfoResVO.setAddress(patientEntity.getAddress());
            queryCardInfoResVO.setName(patientEntity.getName());
            queryCardInfoResVO.setSex(patientEntity.getSex());
            // The credential number echoed back is the one stored on the HIS patient, not the one
            // sent in the request.
            queryCardInfoResVO.setCredNo(patientEntity.getCardNo());
            // 身份证/军人证
            queryCardInfoResVO.setCardType("1702");
            queryCardInfoResVO.setCredType("01");
            // 返回结果
            return FrontResponse.success(transactionId, queryCardInfoResVO);
        } catch (Exception e) {
            e.printStackTrace();
            // his返回异常
            log.info("查询就诊卡异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "查询就诊卡异常");
        }
    }

    /**
     * Builds a registration DTO from the ID number and contact data, inserts it remotely, and
     * answers with the DTO fields plus the id the HIS returned.
     */
    @Override
    public FrontResponse<RegisteredCardResVO> registerCard(FrontRequest<RegisteredCardReqVO> param) {
        log.info("保存就诊卡入参{}：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            // 获取参数
            RegisteredCardReqVO body = param.getBody();
            // 构造dto
            RegisteredCardReqDTO createPatientInfoReqDTO = new RegisteredCardReqDTO();
            createPatientInfoReqDTO.setName(body.getName());
            createPatientInfoReqDTO.setPhone(body.getTelephone());
            createPatientInfoReqDTO.setCardType("01");
            createPatientInfoReqDTO.setCardNo(body.getCredNo());
            createPatientInfoReqDTO.setIsSkin("0");
            // 性别从身份证号提取
            createPatientInfoReqDTO.setSex(String.valueOf(IdcardUtil.getGenderByIdCard(body.getCredNo())));
            // 出生日期取身份证号第7到14位
            String birthday = DobUtils.format(body.getCredNo().substring(6, 14));
            createPatientInfoReqDTO.setBirthday(birthday);
            // 年龄换算
            createPatientInfoReqDTO.setAge(DobUtils.countAge(body.getCredNo()));
            // 病人来源（0线上 1线下）
            createPatientInfoReqDTO.setSource(SourceEnum.ONLINE.getValue());
            // 注册
            ResponseData responseData = outpatientServiceFeign.patientInsert(createPatientInfoReqDTO, tenantId);
            // The insert is checked before anything is built, so a failed registration never
            // yields a card number.
            if (Objects.isNull(responseData) || !responseData.isSuccess()) {
                log.info("注册就诊卡返回异常，查询:{},返回:{}", JSON.toJSONString(createPatientInfoReqDTO), JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", "his响应结果失败");
            }
            // The returned data is written as JSON text; a numeric id such as 123 becomes "123",
            // which serves as both card number and patient id.
            String patientId = JSON.toJSONString(responseData.getData());
            // 返回结果
            RegisteredCardResVO registeredCardResVO = new RegisteredCardResVO();
            registeredCardResVO.setCardNo(patientId);
            registeredCardResVO.setPatientId(patientId);
            registeredCardResVO.setCardType("01");
            registeredCardResVO.setName(createPatientInfoReqDTO.getName());
            registeredCardResVO.setTelephone(createPatientInfoReqDTO.getPhone());
            registeredCardResVO.setCredNo(createPatientInfoReqDTO.getCardNo());
            // The address field gets the province hutool derives from the ID number, not an
            // address supplied by the caller.
            registeredCardResVO.setAddress(IdcardUtil.getProvinceByIdCard(body.getCredNo()));
            registeredCardResVO.setDob(createPatientInfoReqDTO.getBirthday());
            registeredCardResVO.setSex(createPatientInfoReqDTO.getSex());
            // 身份证/军人证
            registeredCardResVO.setCardType("1702");
            registeredCardResVO.setCredType("01");
            return FrontResponse.success(transactionId, registeredCardResVO);
        } catch (Exception e) {
            e.printStackTrace();
            // his返回异常
            log.info("注册就诊卡异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "注册就诊卡异常");
        }
    }

    /**
     * Passes the insurance query body, tenant and operator identity straight to the HIS and
     * returns its data without mapping, hence the raw FrontResponse.
     */
    @Override
    public FrontResponse queryPatientHsInfo(FrontRequest<HsPatientInfoDto> param) {
        log.info("支付时获取参保信息入参{}：" + JSON.toJSONString(param));
        String transactionId = param.getTransactionId();
        Integer tenantId = param.getTenantId();
        if (Objects.isNull(tenantId)) {
            return FrontResponse.error(transactionId, "0", "租户id不能为空");
        }
        try {
            // 获取参数
            HsPatientInfoDto body = param.getBody();
            // 参保信息读取
            ResponseData responseData = outpatientServiceFeign.queryPatientHsInfo(body, tenantId, param.getOperatorId(), param.getOperatorName());
            // The log records the request body next to the failed response to help trace which
            // patient's lookup failed.
            if (Objects.isNull(responseData) || !responseData.isSuccess()) {
                log.info("支付时获取参保信息返回异常，查询:{},返回:{}", JSON.toJSONString(body), JSON.toJSONString(responseData));
                return FrontResponse.error(transactionId, "0", "his返回参保响应结果失败");
            }
            // 返回
            return FrontResponse.success(transactionId, responseData.getData());
        } catch (Exception e) {
            e.printStackTrace();
            // his返回异常
            log.info("支付时获取参保信息异常{}", e.getMessage());
            return FrontResponse.error(transactionId, "0", "支付时获取参保信息异常");
        }
    }
}
