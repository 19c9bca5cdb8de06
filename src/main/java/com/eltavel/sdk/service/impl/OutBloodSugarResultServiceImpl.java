/*
 * Stores, lists and deletes blood sugar test results that arrive as nested maps, each result being
 * one header row plus one detail row per recognised index. Incoming messages carry a "head" map
 * and a "msgdata" map. getBloodSugarResult rejects a resultId that is already stored, builds the
 * header and its details through setOutBloodSugarResultEntity and the typed getters, links or
 * creates a patient from an 18-character ID card, and inserts the header before its details.
 * deleteBloodSugarResult finds the header by the same external resultId and removes it together
 * with its details. selectPatientResult reads a patient's headers and attaches their labelled
 * details, matched through the header's generated id.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultDetailEntity;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultEntity;
import com.eltavel.sdk.entity.bloodSugarResult.OutBloodSugarResultVo;
import com.eltavel.sdk.entity.patient.PatientEntity;
import com.eltavel.sdk.entity.request.PatientResultDto;
import com.eltavel.sdk.enums.BloodSugarIndexEnum;
import com.eltavel.sdk.enums.DataTypeEnum;
import com.eltavel.sdk.enums.MedicalStatusEnum;
import com.eltavel.sdk.mapper.OutBloodSugarResultDetailMapper;
import com.eltavel.sdk.mapper.OutBloodSugarResultMapper;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.service.OutBloodSugarResultService;
import com.eltavel.sdk.util.DateUtils;
import com.eltavel.sdk.util.ExceptionUtils;
import com.eltavel.sdk.util.StringPinYinUtil;
import com.eltavel.sdk.util.UUIDUtils;
import com.eltavel.sdk.util.exception.BusinessException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OutBloodSugarResultServiceImpl extends ServiceImpl<OutBloodSugarResultMapper, OutBloodSugarResultEntity> implements OutBloodSugarResultService {

    /**
     * Passed to ExceptionUtils.createException on every validation failure in this class.
     */
    private Logger logger = LoggerFactory.getLogger(OutBloodSugarResultServiceImpl.class);

    @Resource
    private OutBloodSugarResultMapper outBloodSugarResultMapper;

    @Resource
    private OutBloodSugarResultDetailMapper outBloodSugarResultDetailMapper;

    @Resource
    private PatientMapper patientMapper;

    /**
     * Reads the headers for the patient in dto, then fetches all their details with one IN query
     * instead of one query per header, fills the enum labels and attaches each header's own
     * details.
     */
    @Override
    public List<OutBloodSugarResultVo> selectPatientResult(PatientResultDto dto) {
        List<OutBloodSugarResultVo> outBloodSugarResultVoList = outBloodSugarResultMapper.selectPatientResult(dto.getPatientId());
        // With no headers, the detail query is skipped and the empty list is returned as is.
        if (!outBloodSugarResultVoList.isEmpty()) {
            // distinct keeps repeated header ids out of the IN list if the mapper returns a header
            // more than once.
            List<String> ids = outBloodSugarResultVoList.stream().map(OutBloodSugarResultVo::getId).distinct().collect(Collectors.toList());
            List<OutBloodSugarResultDetailEntity> detailList = outBloodSugarResultDetailMapper.selectList(Wrappers.lambdaQuery(OutBloodSugarResultDetailEntity.class)
                    .in(OutBloodSugarResultDetailEntity::getBloodSugarResultId, ids));
            for (OutBloodSugarResultDetailEntity detail : detailList) {
                // A dataType with no matching DataTypeEnum leaves the label null instead of
                // failing; the medical status label below is resolved the same way.
                String dataTypeLabel = Optional.ofNullable(DataTypeEnum.getEnumLabel(detail.getDataType())).map(DataTypeEnum::getLabel).orElse(null);
                detail.setDataTypeLabel(dataTypeLabel);
                String medicalStatusLabel = Optional.ofNullable(MedicalStatusEnum.getEnumLabel(detail.getMedicalStatus())).map(MedicalStatusEnum::getLabel).orElse(null);
                detail.setMedicalStatusLabel(medicalStatusLabel);
            }
            // Groups the details by header id so that each header below finds its list with one
            // map lookup.
            Map<String, List<OutBloodSugarResultDetailEntity>> detailMap = detailList.stream().collect(Collectors.groupingBy(OutBloodSugarResultDetailEntity::getBloodSugarResultId));
            for (OutBloodSugarResultVo vo : outBloodSugarResultVoList) {
                // A header without detail rows gets an empty list, never null.
                List<OutBloodSugarResultDetailEntity> details = Optional.ofNullable(detailMap.get(vo.getId())).orElse(new ArrayList<>());
                vo.setDetailList(details);
            }
        }
        return outBloodSugarResultVoList;
    }

    /**
     * Deletes by the external resultId from the message, not by the internal id: the header is
     * looked up first so that its internal id can drive both deletes, which run in one transaction
     * that also rolls back on BusinessException.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void deleteBloodSugarResult(Map<String, Object> map) {
        LinkedHashMap<String, String> headMap = (LinkedHashMap<String, String>)map.get("head");
        LinkedHashMap<String, String> msgDataMap = (LinkedHashMap<String, String>)map.get("msgdata");
        // resultId must arrive as an Integer; any other type is reported with code 02 by
        // getIntegerValue.
        Integer resultId = getIntegerValue(msgDataMap, "resultId");
        OutBloodSugarResultEntity outBloodSugarResult = outBloodSugarResultMapper.selectOne(Wrappers.lambdaQuery(OutBloodSugarResultEntity.class)
                .eq(OutBloodSugarResultEntity::getResultId, resultId));
        if (outBloodSugarResult == null) {
            // Code 05 reports that no header carries this resultId.
            ExceptionUtils.createException(logger, true, "05", "数据不存在");
        }
        outBloodSugarResultMapper.delete(Wrappers.lambdaQuery(OutBloodSugarResultEntity.class)
                .eq(OutBloodSugarResultEntity::getId, outBloodSugarResult.getId()));
        // Details are removed through the header id, which was read before the header row was
        // deleted.
        outBloodSugarResultDetailMapper.delete(Wrappers.lambdaQuery(OutBloodSugarResultDetailEntity.class)
                .eq(OutBloodSugarResultDetailEntity::getBloodSugarResultId, outBloodSugarResult.getId()));
    }

    /**
     * Handles one incoming result message: a resultId already in the table is reported with code
     * 01; otherwise the header, an optional patient link and the details are inserted in one
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = BusinessException.class)
    public void getBloodSugarResult(Map<String, Object> map) {
        LinkedHashMap<String, String> headMap = (LinkedHashMap<String, String>)map.get("head");
        LinkedHashMap<String, String> msgDataMap = (LinkedHashMap<String, String>)map.get("msgdata");

        Integer resultId = getIntegerValue(msgDataMap, "resultId");
        OutBloodSugarResultEntity dbBloodSugarResult = outBloodSugarResultMapper.selectOne(Wrappers.lambdaQuery(OutBloodSugarResultEntity.class)
                .eq(OutBloodSugarResultEntity::getResultId, resultId));
        if (dbBloodSugarResult != null) {
            ExceptionUtils.createException(logger, true, "01", "重复数据");
        }

        OutBloodSugarResultEntity bloodSugarResult = setOutBloodSugarResultEntity(msgDataMap);

        // Only an 18-character ID card is used to find or create a patient; with an empty or
        // shorter card the header is stored without a patient id.
        if (StrUtil.isNotEmpty(bloodSugarResult.getIdCard()) && bloodSugarResult.getIdCard().length() == 18) {
            PatientEntity patientEntity = patientMapper.selectOne(Wrappers.lambdaQuery(PatientEntity.class)
                    .eq(PatientEntity::getCardNo, bloodSugarResult.getIdCard()));
            if (patientEntity != null) {
                bloodSugarResult.setPatientId(patientEntity.getId());
            } else {
                // Any failure while the patient is being created, such as an unparsable birth date
                // or a non-numeric maximum record number, lands in the catch below. In that case
                // no patient is inserted, the header keeps no patient id, and the result is still
                // stored.
                try {
                    PatientEntity patient = new PatientEntity();
                    patient.setTenantId(1);
                    patient.setName(bloodSugarResult.getName());
                    patient.setNamePinyin(StringPinYinUtil.toFirstChar(bloodSugarResult.getName()));
                    patient.setPhone(bloodSugarResult.getPhone());
                    patient.setCardType("1");
                    String idCard = bloodSugarResult.getIdCard();
                    patient.setCardNo(idCard);
                    // Characters 6 to 13 of an 18-character resident ID card hold the birth date
                    // as yyyyMMdd.
                    String birthDayStr = idCard.substring(6, 14);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    Date birthDay = sdf.parse(birthDayStr);
                    Calendar now = Calendar.getInstance();
                    Calendar birth = Calendar.getInstance();
                    birth.setTime(birthDay);
                    // Age is the difference in years, lowered by one when this year's birthday has
                    // not come yet. For example, a difference of 34 with the birth month later
                    // than the current month gives 33. Months are only compared with each other,
                    // so their 0-based numbering does not matter.
                    int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                    if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                            || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                        age--;
                    }
                    patient.setAge(age);
                    patient.setBirthday(birthDayStr);
                    patient.setSex(String.valueOf(bloodSugarResult.getSex()));
                    // Null parts become empty strings, so a missing province, city or county does
                    // not put the text null into the address.
                    String address = StrUtil.nullToEmpty(bloodSugarResult.getProvince()) + StrUtil.nullToEmpty(bloodSugarResult.getCity()) + StrUtil.nullToEmpty(bloodSugarResult.getCounty());
                    patient.setAddress(address);
                    // 档案号
                    String maxNo = patientMapper.queryMaxMedicalNo(1);
                    Integer endNo ;
                    if (StrUtil.isEmpty(maxNo)){
                        endNo = 0;
                    } else {
                        endNo = Integer.parseInt(maxNo);
                    }
                    String currentDate = DateUtils.getCurrentDate("yyMMdd");
                    // The record number is today's yyMMdd followed by 1000001 plus the stored
                    // maximum. For example, a maximum of 41 gives the suffix 1000042, and an empty
                    // maximum gives 1000001.
                    Integer suffix = 1000001 + endNo;
                    patient.setMedicalRecordNo(currentDate + suffix);
                    patientMapper.insert(patient);
                    bloodSugarResult.setPatientId(patient.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The header goes in before its details, and each detail already carries the header id set
        // in setOutBloodSugarResultEntity.
        outBloodSugarResultMapper.insert(bloodSugarResult);
        for (OutBloodSugarResultDetailEntity detailEntity : bloodSugarResult.getDetailList()) {
            outBloodSugarResultDetailMapper.insert(detailEntity);
        }
    }

    /**
     * Maps msgdata onto a new header entity and its details. The map is declared with String
     * values, but at run time its values are whatever the message parser produced, so each field
     * goes through a getter that checks its actual type.
     */
    private OutBloodSugarResultEntity setOutBloodSugarResultEntity (LinkedHashMap<String, String> msgDataMap) {
        OutBloodSugarResultEntity bloodSugarResult = new OutBloodSugarResultEntity();
        bloodSugarResult.setName(getString(msgDataMap, "name"));
        bloodSugarResult.setIdCard(getString(msgDataMap, "idCard"));
        bloodSugarResult.setSex(getIntegerValue(msgDataMap, "sex"));
        // Both dates must be text in the patterns shown. A parse failure, a missing value, or a
        // non-String value that fails the implicit cast to String is reported with code 500 and
        // the exception's message.
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date birthday = dateFormat.parse(msgDataMap.get("birthday"));
            bloodSugarResult.setBirthday(birthday);
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date createTime = dateTimeFormat.parse(msgDataMap.get("createTime"));
            bloodSugarResult.setCreateTime(createTime);
        } catch (Exception e) {
            ExceptionUtils.createException(logger, true, "500", e.getMessage());
        }
        bloodSugarResult.setPhone(getString(msgDataMap, "phone"));
        bloodSugarResult.setBusinessLicense(getString(msgDataMap, "businessLicense"));
        bloodSugarResult.setCustomerCode(getString(msgDataMap, "customerCode"));
        bloodSugarResult.setCustomerName(getString(msgDataMap, "customerName"));
        bloodSugarResult.setProvince(getString(msgDataMap, "province"));
        bloodSugarResult.setProvinceCode(getIntegerValue(msgDataMap, "provinceCode"));
        bloodSugarResult.setCity(getString(msgDataMap, "city"));
        bloodSugarResult.setCityCode(getIntegerValue(msgDataMap, "cityCode"));
        bloodSugarResult.setCounty(getString(msgDataMap, "county"));
        bloodSugarResult.setCountyCode(getIntegerValue(msgDataMap, "countyCode"));
        bloodSugarResult.setChannelType(getIntegerValue(msgDataMap, "channelType"));
        bloodSugarResult.setResultId(getIntegerValue(msgDataMap, "resultId"));
        bloodSugarResult.setExtCode(getString(msgDataMap, "extCode"));
        bloodSugarResult.setSurveyorId(getIntegerValue(msgDataMap, "surveyorId"));
        bloodSugarResult.setSurveyorName(getString(msgDataMap, "surveyorName"));
        bloodSugarResult.setSurveyorPhone(getString(msgDataMap, "surveyorPhone"));
        bloodSugarResult.setUid(getString(msgDataMap, "uid"));
        bloodSugarResult.setUserId(getIntegerValue(msgDataMap, "userId"));
        bloodSugarResult.setLatitude(getDecimalValue(msgDataMap, "latitude"));
        bloodSugarResult.setLongitude(getDecimalValue(msgDataMap, "longitude"));
        bloodSugarResult.setQrCodeUrl(getString(msgDataMap, "qRCodeUrl"));
        // testTime is read as epoch milliseconds only when it is a Long; any other type, an
        // Integer included, leaves it null.
        Object testTimeObject = msgDataMap.get("testTime");
        if (testTimeObject instanceof Long) {
            bloodSugarResult.setTestTime(new Date((Long) testTimeObject));
        } else {
            bloodSugarResult.setTestTime(null);
        }
        // The header id is set before the details are built because every detail copies it as its
        // link to the header.
        bloodSugarResult.setId(UUIDUtils.getRandom(6, true));
        List<OutBloodSugarResultDetailEntity> detailList = new ArrayList<>();
        Object medicalResultIndexObject = msgDataMap.get("medicalResultIndexMap");
        // The detail list is replaced only when the index map arrives as a LinkedHashMap; else it stays empty.
        if (medicalResultIndexObject instanceof LinkedHashMap) {
            LinkedHashMap<String, Object> indexMap = (LinkedHashMap<String, Object>)medicalResultIndexObject;
            for (Map.Entry<String, Object> entry : indexMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // An entry whose value is not a nested map, or whose key has no
                // BloodSugarIndexEnum label, is skipped silently, so an unknown index code
                // produces no detail row.
                if (value instanceof LinkedHashMap) {
                    String indexName = Optional.ofNullable(BloodSugarIndexEnum.getEnumLabel(key)).map(BloodSugarIndexEnum::getLabel).orElse(null);
                    if (StrUtil.isNotEmpty(indexName)) {
                        OutBloodSugarResultDetailEntity detailEntity = new OutBloodSugarResultDetailEntity();
                        LinkedHashMap<String, String> medicalResultIndexMap = (LinkedHashMap<String, String>)value;
                        detailEntity.setId(UUIDUtils.getRandom(6, true));
                        detailEntity.setBloodSugarResultId(bloodSugarResult.getId());
                        detailEntity.setResult(getString(medicalResultIndexMap, "result"));
                        detailEntity.setMedicalStatus(getIntegerValue(medicalResultIndexMap, "medicalStatus"));
                        detailEntity.setMedicalUnits(getString(medicalResultIndexMap, "medicalUnits"));
                        detailEntity.setDataType(getIntegerValue(medicalResultIndexMap, "dataType"));
                        detailEntity.setMedicalReference(getString(medicalResultIndexMap, "medicalReference"));
                        // The raw key is kept as the index code, next to the resolved label.
                        detailEntity.setIndexCode(key);
                        detailEntity.setIndexName(indexName);
                        detailList.add(detailEntity);
                    }
                }
            }
            bloodSugarResult.setDetailList(detailList);
        }
        return bloodSugarResult;
    }

    /**
     * An empty string becomes null. A missing key or a non-String value is reported with code 02,
     * and null is returned if that call comes back.
     */
    private String getString(LinkedHashMap<String, String> msgDataMap, String field) {
        Object object = msgDataMap.get(field);
        if (object instanceof String) {
            String result = (String) object;
            return "".equals(result) ? null : result;
        } else {
            ExceptionUtils.createException(logger, true, "02", field + " 字段数据类型异常，应为：String");
            return null;
        }
    }

    /**
     * Accepts only an Integer, so a number sent as a Long or as text is reported with code 02.
     */
    private Integer getIntegerValue(LinkedHashMap<String, String> msgDataMap, String field) {
        Object object = msgDataMap.get(field);
        if (object instanceof Integer) {
            return (Integer) object;
        } else {
            ExceptionUtils.createException(logger, true, "02", field + " 字段数据类型异常，应为：Integer");
            return null;
        }
    }

    /**
     * Accepts only a Double. BigDecimal.valueOf uses the double's shortest decimal text, so 31.2
     * stays 31.2 and is not turned into its binary expansion. Any other type is reported with code
     * 02 and falls back to zero.
     */
    private BigDecimal getDecimalValue(LinkedHashMap<String, String> msgDataMap, String field) {
        Object object = msgDataMap.get(field);
        if (object instanceof Double) {
            return BigDecimal.valueOf((Double) object);
        } else {
            ExceptionUtils.createException(logger, true, "02", field + " 字段数据类型异常，应为：BigDecimal");
            return BigDecimal.ZERO;
        }
    }
}
