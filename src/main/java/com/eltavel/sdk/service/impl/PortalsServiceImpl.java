/*
 * Builds the data for the portal dashboard screens from PortalsMapper queries. queryTreatmentData
 * picks a query group by screen code: "treatmentData" runs every group through the no-argument
 * overload, while "treatmentData1" to "treatmentData4" each run one group and return only that
 * group's keys. Both forms time their queries and print the timings to standard output.
 * queryPortals fetches a separate set of statistics into a PortalsVo and lines up the monthly
 * first-visit and repeat-visit counts into twelve calendar slots.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.eltavel.sdk.entity.HlyyEntity;
import com.eltavel.sdk.entity.portals.DiagnosisProportionVo;
import com.eltavel.sdk.entity.portals.FundPayTypeVo;
import com.eltavel.sdk.entity.portals.NewPatientCountByAgeGroupVo;
import com.eltavel.sdk.entity.portals.PaymentForAddressVo;
import com.eltavel.sdk.entity.portals.PortalsVo;
import com.eltavel.sdk.entity.portals.QueryNewPatientCountByMonthVo;
import com.eltavel.sdk.entity.portals.QueryVisitCountByMonthVo;
import com.eltavel.sdk.entity.portals.TotalAmountByMonthVo;
import com.eltavel.sdk.entity.request.SysUserEntity;
import com.eltavel.sdk.feign.sys.SysServiceFeign;
import com.eltavel.sdk.mapper.OutAdmissionMapper;
import com.eltavel.sdk.mapper.OutPrescriptionMapper;
import com.eltavel.sdk.mapper.PatientMapper;
import com.eltavel.sdk.mapper.portals.PortalsMapper;
import com.eltavel.sdk.service.PortalsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PortalsServiceImpl implements PortalsService {

    /**
     * All queries in this class go through this mapper.
     */
    @Autowired
    private PortalsMapper portalsMapper;
    @Autowired
    private PatientMapper patientMapper;
    @Autowired
    private OutAdmissionMapper outAdmissionMapper;
    @Autowired
    private OutPrescriptionMapper outPrescriptionMapper;
    @Autowired
    private SysServiceFeign sysServiceFeign;

    /**
     * Returns a map whose keys depend on the screen code. A code with no matching case leaves the
     * map empty, and a null code makes the String switch throw a NullPointerException.
     */
    @Override
    public Map<String, Object> queryTreatmentData(String screenTypeCode) {
        // Gathers one "label===>milliseconds" line per timed block. The labels number the query
        // groups the same way as the no-argument overload, so a label marks the same query in both
        // printouts.
        String timings = "";
        long totalStart = new Date().getTime();
        long start = 0;
        long end = 0;
        Map<String,Object> map = new HashMap<>();
        switch (screenTypeCode){
            case "treatmentData":
                // Returns at once, so this method prints no total line for the full screen; the
                // overload prints its own timings.
                return queryTreatmentData();
            case "treatmentData1":
                start = new Date().getTime();
                // 患者总
                Long patientTotalCount = portalsMapper.queryPatientCount();
                // 就诊人数总数
                Long visitCount = portalsMapper.queryVisitCount();
                // 处方张数
                Long prescriptionCount = portalsMapper.queryPrescriptionCount();
                // 药品回款
                Long drugTotalActual = portalsMapper.queryDrugTotalActual();
                // This block times the four count queries together, so label 1 is their combined
                // time.
                end = new Date().getTime();
                timings+="1===============>"+(end-start)+"\r\n";
                // 本年度就诊人数 按月统计
                start = new Date().getTime();
                List<Map<String,String>> visitCountOnYear = portalsMapper.queryVisitCountOnYear();
                end = new Date().getTime();
                timings+="2===============>"+(end-start)+"\r\n";
                start = new Date().getTime();
                // Stored as a map, unlike the four Long totals above.
                Map<String,String> outpatientCount = portalsMapper.queryOutpatientCount();
                end = new Date().getTime();
                timings+="3===============>"+(end-start)+"\r\n";
                map.put("patientTotalCount",patientTotalCount);
                map.put("visitCount",visitCount);
                map.put("prescriptionCount",prescriptionCount);
                map.put("outpatientCount",outpatientCount);
                map.put("drugTotalActual",drugTotalActual);
                map.put("visitCountOnYear",visitCountOnYear);
                break;
            case "treatmentData2":
                start = new Date().getTime();
                // Each row must carry "count" and "diagnosis" columns; a missing or null value
                // makes toString throw.
                List<Map<String,Object>> diagnosisCount = portalsMapper.queryDiagnosisCount();
                end = new Date().getTime();
                timings+="4===============>"+(end-start)+"\r\n";
                Map<String,List<String>> diagnosisCountMap = new HashMap<>();
                List<String> diagnosisCountList = new ArrayList<>();
                List<String> diagnosisNameList = new ArrayList<>();
                // Splits the rows into two parallel lists in query order. Example: rows {count 5,
                // A} and {count 3, B} give ["5","3"] and ["A","B"], so index i of one list always
                // matches index i of the other.
                for (Map<String, Object> row : diagnosisCount) {
                    String count =  row.get("count").toString();
                    String diagnosis = row.get("diagnosis").toString();
                    diagnosisCountList.add(count);
                    diagnosisNameList.add(diagnosis);
                }
                diagnosisCountMap.put("diagnosisCountList",diagnosisCountList);
                diagnosisCountMap.put("diagnosisNameList",diagnosisNameList);
                map.put("diagnosisCount",diagnosisCountMap);
                break;
            case "treatmentData3":
                start = new Date().getTime();
                // 线下就诊流水
                List<Map<String,Object>> outpatientRecordByOffline = portalsMapper.queryOutpatientRecord("1");
                end = new Date().getTime();
                timings+="5===============>"+(end-start)+"\r\n";
                // 线上就诊流水
                start = new Date().getTime();
                List<Map<String,Object>> outpatientRecordByOnline = portalsMapper.queryOutpatientRecord("4");
                end = new Date().getTime();
                timings+="6===============>"+(end-start)+"\r\n";
                // 本周就诊人数
                start = new Date().getTime();
                Map<String,String> totalVisitCountByWeek = portalsMapper.queryTotalVisitCountByWeek();
                end = new Date().getTime();
                timings+="7===============>"+(end-start)+"\r\n";
                //本周新增线下患者人数
                start = new Date().getTime();
                List<String> newOfflinePatientCountByWeek = portalsMapper.queryNewOfflinePatientCountByWeek();
                end = new Date().getTime();
                timings+="8===============>"+(end-start)+"\r\n";
                // 本周新增线上患者人数
                start = new Date().getTime();
                List<String> newOnlinePatientCountByWeek = portalsMapper.queryNewOnlinePatientCountByWeek();
                end = new Date().getTime();
                timings+="9===============>"+(end-start)+"\r\n";
                // 医生头像
                start = new Date().getTime();
                // Label 11 comes before label 10 in the printout, because label 10 belongs to the
                // first-and-repeat-visit query, which runs last in the full overload.
                List<SysUserEntity> sysDoctorEntities = portalsMapper.queryDoctorAvatar();
                end = new Date().getTime();
                timings+="11===============>"+(end-start)+"\r\n";
                // A blank avatar is replaced by a fixed default image, so each doctor keeps an
                // entry.
                List<String> avatarList = sysDoctorEntities.stream().map(item -> {
                    String avatar = item.getAvatar();
                    if(StringUtils.isBlank(avatar)){
                        avatar = "https://his.example/static/images/avatar_male_02e8f850..png";
                    }
                    return avatar;
                }).collect(Collectors.toList());
                // A blank name becomes an empty string. Both lists are mapped from the same entity
                // list in the same order, so avatarList[i] and docNameList[i] always belong to the
                // same doctor.
                List<String> docNameList  = sysDoctorEntities.stream().map(item -> {
                    String name = item.getUserName();
                    if(StringUtils.isBlank(name)){
                        name = "";
                    }
                    return name;
                }).collect(Collectors.toList());
                Map<String,Object> avatarMap = new HashMap<>();
                avatarMap.put("avatarList",avatarList);
                avatarMap.put("docNameList",docNameList);

                map.put("outpatientRecordByOffline",outpatientRecordByOffline);
                map.put("outpatientRecordByOnline",outpatientRecordByOnline);
                map.put("totalVisitCountByWeek",totalVisitCountByWeek);
                map.put("newOfflinePatientCountByWeek",newOfflinePatientCountByWeek);
                map.put("newOnlinePatientCountByWeek",newOnlinePatientCountByWeek);
                map.put("avatarMap",avatarMap);
                // These two keys hold the same list objects as newOnlinePatientCountByWeek and
                // outpatientRecordByOffline, so they carry the same data under a second name.
                map.put("visitCountByWeek",newOnlinePatientCountByWeek);
                map.put("outpatientRecord",outpatientRecordByOffline);
                break;
            case "treatmentData4":
                start = new Date().getTime();
                //初诊复诊
                Map<String,String> firstAndManyVisitCount =portalsMapper.queryFirstAndManyVisitCount();
                end = new Date().getTime();
                timings+="10===============>"+(end-start)+"\r\n";
                // The two counts are unpacked into top-level keys instead of returning the nested
                // map. If the query returns no map, this line throws a NullPointerException.
                map.put("firstVisitCount",firstAndManyVisitCount.get("firstVisitCount"));
                map.put("manyVisitCount",firstAndManyVisitCount.get("manyVisitCount"));
                break;
        }
        // Also reached after an unmatched code, so even an empty result prints a total line.
        long totalEnd = new Date().getTime();
        timings+="total===============>"+(totalEnd-totalStart)+"\r\n";
        System.out.println(timings);
        return map;
    }

    /**
     * Runs all query groups in a fixed order and returns the keys of all four numbered screens in
     * one map. Each block mirrors its case above, including the timing labels, so a change to one
     * should be repeated in the other.
     */
    public Map<String, Object> queryTreatmentData() {
        String timings = "";
        long totalStart = new Date().getTime();
        long start = 0;
        long end = 0;
        Map<String,Object> map = new HashMap<>();
        // As in the "treatmentData1" case, one timing covers all four totals.
        start = new Date().getTime();
        // 患者总
        Long patientTotalCount = portalsMapper.queryPatientCount();
        // 就诊人数总数
        Long visitCount = portalsMapper.queryVisitCount();
        // 处方张数
        Long prescriptionCount = portalsMapper.queryPrescriptionCount();
        // 药品回款
        Long drugTotalActual = portalsMapper.queryDrugTotalActual();
        end = new Date().getTime();
        timings+="1===============>"+(end-start)+"\r\n";
        // 本年度就诊人数 按月统计
        start = new Date().getTime();
        List<Map<String,String>> visitCountOnYear = portalsMapper.queryVisitCountOnYear();
        end = new Date().getTime();
        timings+="2===============>"+(end-start)+"\r\n";
        start = new Date().getTime();
        Map<String,String> outpatientCount = portalsMapper.queryOutpatientCount();
        end = new Date().getTime();
        timings+="3===============>"+(end-start)+"\r\n";
        map.put("patientTotalCount",patientTotalCount);
        map.put("visitCount",visitCount);
        map.put("prescriptionCount",prescriptionCount);
        map.put("outpatientCount",outpatientCount);
        map.put("drugTotalActual",drugTotalActual);
        map.put("visitCountOnYear",visitCountOnYear);
        // 诊断排名
        start = new Date().getTime();
        // The diagnosis ranking, split into parallel count and name lists as in the
        // "treatmentData2" case.
        List<Map<String,Object>> diagnosisCount = portalsMapper.queryDiagnosisCount();
        end = new Date().getTime();
        timings+="4===============>"+(end-start)+"\r\n";
        Map<String,List<String>> diagnosisCountMap = new HashMap<>();
        List<String> diagnosisCountList = new ArrayList<>();
        List<String> diagnosisNameList = new ArrayList<>();
        // Same parallel-list rule as above: a row without "count" or "diagnosis" throws, and list
        // order follows query order.
        for (Map<String, Object> row : diagnosisCount) {
            String count =  row.get("count").toString();
            String diagnosis = row.get("diagnosis").toString();
            diagnosisCountList.add(count);
            diagnosisNameList.add(diagnosis);
        }
        diagnosisCountMap.put("diagnosisCountList",diagnosisCountList);
        diagnosisCountMap.put("diagnosisNameList",diagnosisNameList);
        map.put("diagnosisCount",diagnosisCountMap);
        start = new Date().getTime();
        // 线下就诊流水
        List<Map<String,Object>> outpatientRecordByOffline = portalsMapper.queryOutpatientRecord("1");
        end = new Date().getTime();
        timings+="5===============>"+(end-start)+"\r\n";
        // 线上就诊流水
        start = new Date().getTime();
        List<Map<String,Object>> outpatientRecordByOnline = portalsMapper.queryOutpatientRecord("4");
        end = new Date().getTime();
        timings+="6===============>"+(end-start)+"\r\n";
        // 本周就诊人数
        start = new Date().getTime();
        Map<String,String> totalVisitCountByWeek = portalsMapper.queryTotalVisitCountByWeek();
        end = new Date().getTime();
        timings+="7===============>"+(end-start)+"\r\n";
        //本周新增线下患者人数
        start = new Date().getTime();
        List<String> newOfflinePatientCountByWeek = portalsMapper.queryNewOfflinePatientCountByWeek();
        end = new Date().getTime();
        timings+="8===============>"+(end-start)+"\r\n";
        // 本周新增线上患者人数
        start = new Date().getTime();
        List<String> newOnlinePatientCountByWeek = portalsMapper.queryNewOnlinePatientCountByWeek();
        end = new Date().getTime();
        timings+="9===============>"+(end-start)+"\r\n";
        // 医生头像
        start = new Date().getTime();
        // Doctor avatars and names; the fallbacks below keep the two lists equal in length and in
        // step.
        List<SysUserEntity> sysDoctorEntities = portalsMapper.queryDoctorAvatar();
        end = new Date().getTime();
        timings+="11===============>"+(end-start)+"\r\n";
        // Blank avatars fall back to the same fixed default image as in the "treatmentData3" case.
        List<String> avatarList = sysDoctorEntities.stream().map(item -> {
            String avatar = item.getAvatar();
            if(StringUtils.isBlank(avatar)){
                avatar = "https://his.example/static/images/avatar_male_02e8f850..png";
            }
            return avatar;
        }).collect(Collectors.toList());
        List<String> docNameList  = sysDoctorEntities.stream().map(item -> {
            String name = item.getUserName();
            if(StringUtils.isBlank(name)){
                name = "";
            }
            return name;
        }).collect(Collectors.toList());
        Map<String,Object> avatarMap = new HashMap<>();
        avatarMap.put("avatarList",avatarList);
        avatarMap.put("docNameList",docNameList);

        map.put("outpatientRecordByOffline",outpatientRecordByOffline);
        map.put("outpatientRecordByOnline",outpatientRecordByOnline);
        map.put("totalVisitCountByWeek",totalVisitCountByWeek);
        map.put("newOfflinePatientCountByWeek",newOfflinePatientCountByWeek);
        map.put("newOnlinePatientCountByWeek",newOnlinePatientCountByWeek);
        map.put("avatarMap",avatarMap);
        // Second keys for existing lists, as in the "treatmentData3" case.
        map.put("visitCountByWeek",newOnlinePatientCountByWeek);
        map.put("outpatientRecord",outpatientRecordByOffline);
        start = new Date().getTime();
        //初诊复诊
        Map<String,String> firstAndManyVisitCount =portalsMapper.queryFirstAndManyVisitCount();
        end = new Date().getTime();
        timings+="10===============>"+(end-start)+"\r\n";
        // A null map from the query makes this line throw a NullPointerException before anything
        // is printed.
        map.put("firstVisitCount",firstAndManyVisitCount.get("firstVisitCount"));
        map.put("manyVisitCount",firstAndManyVisitCount.get("manyVisitCount"));
        long totalEnd = new Date().getTime();
        timings+="total===============>"+(totalEnd-totalStart)+"\r\n";
        // All timings are printed in one block after every query has finished.
        System.out.println(timings);
        return map;
    }

    @Override
    public List<HlyyEntity> hlyy() {
        // Passes the mapper's result through unchanged.
        return portalsMapper.hlyy();
    }

    @Override
    public PortalsVo queryPortals() {

        PortalsVo vo = new PortalsVo();
        // 医保资金征收分布 统计

        List<FundPayTypeVo> fundPayTypeVos = portalsMapper.queryFundPayTypeVo();
        // 就诊患者地区分布情况 户籍
        List<PaymentForAddressVo> paymentForAddressVos = portalsMapper.queryPaymentForAddressVo();
        // 就诊患者地区分布情况 居住地
        List<PaymentForAddressVo> paymentForAddressCountyVos = portalsMapper.queryPaymentForAddressCountyVo();
        // 按月统计 收入（户籍
        List<TotalAmountByMonthVo> totalAmountByMonthVos = portalsMapper.queryTotalAmountByMonthVo();
        // 诊断占比统计
        List<DiagnosisProportionVo> diagnosisProportionVos = portalsMapper.queryDiagnosisProportionVo();
        // 药品占比统计
        List<DiagnosisProportionVo> drugProportionVos = portalsMapper.queryDrugProportionVo();
        // 按月统计 新增患者数 （今年
        List<QueryNewPatientCountByMonthVo> queryNewPatientCountByMonthVos = portalsMapper.queryNewPatientCountByMonth();
        // 年龄段新患者统计
        List<NewPatientCountByAgeGroupVo> newPatientCountByAgeGroupVos = portalsMapper.queryNewPatientCountByAgeGroup();
        // 按月统计就诊人数 初诊、复诊 （今年
        List<QueryVisitCountByMonthVo> queryVisitCountByMonthVos = portalsMapper.queryVisitCountByMonth();
        // This result supplies only firstAccount and manyAccount; if the query returns null, the
        // getters at the end throw a NullPointerException.
        PortalsVo portalsVo = portalsMapper.queryVisitAccount();


        // Holds the two twelve-entry lists, January first, under "firstList" and "manyList".
        Map<String,List<String>> visitCountMap = new HashMap<>();
        // Maps each row to the month number parsed from the part of its time string after the
        // first hyphen, so a "yyyy-MM" value ending in "07" gives 7. A null row maps to -1, which
        // keeps months the same length and order as the row list without matching any month.
        List<Integer> months = queryVisitCountByMonthVos.stream().map(item -> {
            Integer month = -1;
            if (item != null) {
                String time = item.getTime();
                String[] split = time.split("-");
                month = Integer.parseInt(split[1]);
            }
            return month;
        }).collect(Collectors.toList());
        List<String> firstList = new ArrayList<>();
        List<String> manyList = new ArrayList<>();
        // Produces exactly twelve entries, months 1 to 12; months with no row get "0". Example:
        // rows for months 3 and 5 only give "0" at positions 0, 1, 3 and 5 to 11, and the row
        // values at positions 2 and 4. If a month appears twice, indexOf picks its first row.
        for (int i = 1; i < 13; i++) {
            if (!months.contains(i)) {
                firstList.add("0");
                manyList.add("0");
            } else {
                // months and queryVisitCountByMonthVos share indices, so the position of month i
                // in months locates its row.
                QueryVisitCountByMonthVo queryVisitCountByMonthVo = queryVisitCountByMonthVos.get(months.indexOf(i));
                // The values are copied as strings; a null here stays null in the list.
                String first = queryVisitCountByMonthVo.getFirst();
                String many = queryVisitCountByMonthVo.getMany();
                firstList.add(first);
                manyList.add(many);
            }
        }
        visitCountMap.put("firstList",firstList);
        visitCountMap.put("manyList",manyList);
        // 患者总数
        Long patientTotalCount = portalsMapper.queryPatientCount();
        vo.setFundPayTypes(fundPayTypeVos);
        vo.setPaymentForAddressVos(paymentForAddressVos);
        vo.setPaymentForAddressCountyVos(paymentForAddressCountyVos);
        vo.setTotalAmountByMonthVos(totalAmountByMonthVos);
        vo.setDiagnosisProportionVos(diagnosisProportionVos);
        vo.setDrugProportionVos(drugProportionVos);
        vo.setPatientTotalCount(patientTotalCount);
        vo.setNewPatientCountByMonth(queryNewPatientCountByMonthVos);
        vo.setNewPatientCountByAgeGroup(newPatientCountByAgeGroupVos);
        vo.setVisitCountMap(visitCountMap);
        vo.setFirstAccount(portalsVo.getFirstAccount());
        vo.setManyAccount(portalsVo.getManyAccount());
        // The returned vo is a new object; portalsVo only provides the two visit totals.
        return vo;
    }
}
