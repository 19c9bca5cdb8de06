/*
 * Loads lab results for the treatment items matched by a query, fills in missing results from an
 * external interface, and stores them. getLisResultList reads the treatment items, then the stored
 * results for their hisIds, then those results' detail rows. When every item already has a stored
 * result, it attaches the details and returns. Otherwise it posts the hisIds to the URL held in a
 * front config row, turns the returned rows for hisIds not yet stored into result and detail
 * records, inserts them, and returns stored and new results together. getDateValue parses the
 * response's timestamp fields.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.OutFrontConfig;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.lisResult.LisResultDetailEntity;
import com.eltavel.sdk.entity.lisResult.LisResultEntity;
import com.eltavel.sdk.entity.lisResult.QueryLisResultDto;
import com.eltavel.sdk.entity.lisResult.QueryTreatmentItemVo;
import com.eltavel.sdk.enums.FrontMethodEnum;
import com.eltavel.sdk.mapper.LisResultMapper;
import com.eltavel.sdk.service.LisResultService;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *检验结果 实现层
 */
@Service
public class LisResultServiceImpl extends ServiceImpl<LisResultMapper, LisResultEntity> implements LisResultService {
    private Logger logger = LoggerFactory.getLogger(LisResultServiceImpl.class);
    /**
     * Single data access point for treatment items, stored results, detail rows, the front config
     * and all inserts.
     */
    @Resource
    private LisResultMapper lisResultMapper;
    /**
     * Returns an empty list when no treatment item matches, because every later step depends on
     * the hisIds collected from those items.
     */
    @Override
    public List<LisResultEntity> getLisResultList(QueryLisResultDto dto) {
        List<QueryTreatmentItemVo> treatmentItemList = lisResultMapper.selectTreatmentList(dto);
        List<LisResultEntity> resultList = new ArrayList<>();
        if(!treatmentItemList.isEmpty()){
            // distinct compares whole item objects before mapping, so two different items with the
            // same hisId both contribute it.
            List<String> hisIds = treatmentItemList.stream().distinct().filter(Objects::nonNull).map(QueryTreatmentItemVo::getHisId).collect(Collectors.toList());
            resultList = lisResultMapper.selectLisResultList(hisIds);
            List<LisResultDetailEntity> detailList = new ArrayList<>();
            if(!resultList.isEmpty()){
                // Detail rows are fetched only for results that exist, and only by their ids.
                List<Integer> lisResultIds = resultList.stream().map(LisResultEntity::getId).collect(Collectors.toList());
                detailList = lisResultMapper.selectLisDetailList(lisResultIds);
            }
            // Groups detail rows by owning result id; with no stored results this map is empty.
            Map<Integer, List<LisResultDetailEntity>> detailMap = detailList.stream().collect(Collectors.groupingBy(LisResultDetailEntity::getLisResultId));
            // Equal counts are taken to mean each treatment item already has a stored result, so
            // no remote call is made.
            if(resultList != null && treatmentItemList != null && resultList.size() == treatmentItemList.size()){
                for (LisResultEntity entity : resultList) {
                    // Results without detail rows get an empty list, never null.
                    List<LisResultDetailEntity> details = detailMap.getOrDefault(entity.getId(), new ArrayList<>());
                    entity.setDetailList(details);
                }
                return resultList;
            }else{
                // The config row supplies the URL of the external lab interface; the query dto is
                // then reused as the request body with its hisIds replaced.
                OutFrontConfig outFrontConfig = lisResultMapper.selectConfig(1, FrontMethodEnum.LIS_RESULT_BY_HISIDS.getValue());
                dto.setHisIds(hisIds);
                FrontRequest frontRequest = new FrontRequest();
                frontRequest.setBody(dto);
                String result = HttpUtil.post(outFrontConfig.getInterfaceUrl(), JSONObject.toJSONString(frontRequest));
                JSONObject jsonObject = JSONObject.parseObject(result);
                String code = jsonObject.getString("code");
                // Any code other than "1" falls through to the final return, giving the stored
                // results without detail lists attached.
                if("1".equals(code)){
                    JSONArray jsonArray = jsonObject.getJSONArray("body");
                    // An empty body likewise returns the stored results with no details attached.
                    if(jsonArray.isEmpty()){
                        return resultList;
                    }
                    // Both maps are keyed by hisId; toMap throws IllegalStateException if two
                    // entries in one list share a hisId.
                    Map<String, LisResultEntity> resultMap = resultList.stream().collect(Collectors.toMap(LisResultEntity::getHisId, Function.identity()));
                    Map<String, QueryTreatmentItemVo> treatmentItemMap = treatmentItemList.stream().collect(Collectors.toMap(QueryTreatmentItemVo::getHisId, Function.identity()));
                    // LinkedHashMap keeps hisIds in the order they first appear in the response,
                    // and that becomes the order of the returned list; stored results the
                    // response leaves out follow them.
                    Map<String, List<JSONObject>> objectMap = new LinkedHashMap<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String hisId = object.getString("hisid");
                        // A row whose hisId matches a treatment item gets that item's outpatient,
                        // dept, doctor, patient and treatment ids, which are read back when a new
                        // result header is built.
                        Optional.ofNullable(treatmentItemMap.get(hisId)).ifPresent(vo -> {
                            object.put("outpatientNo", vo.getOutpatientNo());
                            object.put("deptId", vo.getDeptId());
                            object.put("doctorId", vo.getDoctorId());
                            object.put("patientId", vo.getPatientId());
                            object.put("treatmentId", vo.getTreatmentItemId());
                        });
                        // Each response row becomes one detail line, and rows with the same hisId
                        // form one result.
                        List<JSONObject> rows = objectMap.computeIfAbsent(hisId, k -> new ArrayList<>());
                        rows.add(object);
                    }
                    List<LisResultEntity> newResultList = new ArrayList<>();
                    List<LisResultDetailEntity> newDetailList = new ArrayList<>();
                    // Example: items A, B and C with stored results A and B give counts 3 and 2,
                    // so the remote call runs. Rows C, C, A then yield a new result C with two
                    // details and reuse stored A, and stored B is appended later, so the list
                    // returned is C, A, B.
                    for (Map.Entry<String, List<JSONObject>> entry : objectMap.entrySet()) {
                        String hisId = entry.getKey();
                        List<JSONObject> jsonObjects = entry.getValue();
                        LisResultEntity newLisResult = new LisResultEntity();
                        LisResultEntity lisResult = resultMap.get(hisId);
                        // Only hisIds with no stored result create records; a stored result is
                        // reused as is, and its rows in the response are not saved.
                        if(lisResult == null){
                            // Header fields come from the first row of the group; the other rows
                            // only feed detail lines.
                            JSONObject detailObject = jsonObjects.get(0);
                            newLisResult.setTenantId(1);
                            newLisResult.setCreateId(1);
                            newLisResult.setCreateName("公众号获取检验结果");
                            newLisResult.setOutpatientNo(detailObject.getString("outpatientNo"));
                            newLisResult.setDeptId(detailObject.getInteger("deptId"));
                            newLisResult.setDeptName(detailObject.getString("department"));
                            newLisResult.setDoctorId(detailObject.getInteger("doctorId"));
                            newLisResult.setDoctorName(detailObject.getString("doctor"));
                            newLisResult.setPatientId(detailObject.getInteger("patientId"));
                            newLisResult.setItemId(detailObject.getInteger("treatmentId"));
                            newLisResult.setItemName(detailObject.getString("feename"));
                            newLisResult.setHisId(detailObject.getString("hisid"));
                            newLisResult.setSpecimenType(detailObject.getString("samplename"));
                            newLisResult.setOpter(detailObject.getString("opter"));
                            newLisResult.setAuditOpter(detailObject.getString("auditopter"));
                            newLisResult.setPrintOpter(detailObject.getString("printopter"));
                            newLisResult.setSampleDate(getDateValue(detailObject, "sampledate"));
                            newLisResult.setTestTime(getDateValue(detailObject, "testtime"));
                            newLisResult.setAuditTime(getDateValue(detailObject, "audittime"));
                            newLisResult.setPrintTime(getDateValue(detailObject, "printtime"));
                            newLisResult.setVisitType(detailObject.getString("pattype"));
                            newLisResult.setBarcode(detailObject.getString("barcode"));
                            newLisResult.setBarcodeTime(getDateValue(detailObject, "barcodetime"));
                            // The header is inserted before its details are built, since each
                            // detail copies newLisResult.getId().
                            lisResultMapper.insert(newLisResult);
                            for (JSONObject object : jsonObjects) {
                                LisResultDetailEntity detail = new LisResultDetailEntity();
                                detail.setLisResultId(newLisResult.getId());
                                detail.setTenantId(1);
                                detail.setCreateId(1);
                                detail.setCreateName("公众号获取检验结果");
                                detail.setItemCode(object.getString("itemename"));
                                detail.setItemName(object.getString("itemcname"));
                                detail.setResult(object.getString("result"));
                                detail.setUnit(object.getString("unit"));
                                detail.setResultStatus(object.getString("state"));
                                detail.setReferrenceRange(object.getString("limit"));
                                newDetailList.add(detail);
                            }
                            newResultList.add(newLisResult);
                        }else{
                            newResultList.add(lisResult);
                        }
                    }
                    // Stored results that the response leaves out are kept, placed after the
                    // response's hisIds.
                    resultList.stream().filter(r -> !objectMap.containsKey(r.getHisId())).forEach(newResultList::add);
                    // Details of all new results are written in one batch, after every header has
                    // been inserted.
                    if(!newDetailList.isEmpty()){
                        lisResultMapper.insertDetailList(newDetailList);
                    }
                    Map<Integer, List<LisResultDetailEntity>> newDetailMap = newDetailList.stream().collect(Collectors.groupingBy(LisResultDetailEntity::getLisResultId));
                    for (LisResultEntity entity : newResultList) {
                        // Details loaded from the database come first; newly built ones are used
                        // only when none were loaded.
                        List<LisResultDetailEntity> details = detailMap.getOrDefault(entity.getId(), new ArrayList<>());
                        if(details == null || details.isEmpty()){
                            details = newDetailMap.getOrDefault(entity.getId(), new ArrayList<>());
                        }
                        // An entity with no details in either map keeps whatever detailList it
                        // already had instead of receiving an empty list.
                        if(details != null && !details.isEmpty()){
                            entity.setDetailList(details);
                        }
                    }
                    return newResultList;
                }
            }
        }
        // Reached when no treatment item matched or when the remote code was not "1".
        return resultList;
    }

    /**
     * Returns null for a missing or empty field; otherwise converts the text to a Date at the same
     * instant.
     */
    private Date getDateValue(JSONObject jsonObject, String field){
        String dateTimeStr = jsonObject.getString(field);
        if(StrUtil.isEmpty(dateTimeStr)){
            return null;
        }
        // Z needs an offset without a colon, such as +0800, plus exactly three fraction digits.
        // Text in any other form makes parse throw DateTimeParseException, which propagates out of
        // getLisResultList, possibly after earlier groups were already inserted.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTimeStr, formatter);
        return Date.from(zonedDateTime.toInstant());
    }

}
