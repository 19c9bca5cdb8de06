/*
 * Serves drug-direction lookups from the database through SysDrugDirectionMapper, which is also
 * the mapper behind the inherited MyBatis-Plus ServiceImpl. selectDrugStoreList passes its query
 * straight through, and selectVideoItemList bundles five independent lists. getDrugPharmacyList
 * adds a second, local query to fill in third-party codes that the first query left empty.
 */
package com.eltavel.sdk.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.eltavel.sdk.entity.system.CentralizedMiningDrugVo;
import com.eltavel.sdk.entity.system.CentralizedMiningThreeInDrugVo;
import com.eltavel.sdk.entity.system.DrugInfoVo;
import com.eltavel.sdk.entity.system.GetDrugStoreDto;
import com.eltavel.sdk.entity.system.GetItemListVo;
import com.eltavel.sdk.entity.system.GetPharmacyListDto;
import com.eltavel.sdk.entity.system.OutpatientVisitTypeVo;
import com.eltavel.sdk.entity.system.SysDrugDirectionEntity;
import com.eltavel.sdk.entity.system.SysDrugInfoVo;
import com.eltavel.sdk.entity.system.SysDrugPharmacyVo;
import com.eltavel.sdk.entity.system.SysDrugStoreInOutInfoVo;
import com.eltavel.sdk.entity.system.TreatmentItemVo;
import com.eltavel.sdk.mapper.sys.SysDrugDirectionMapper;
import com.eltavel.sdk.service.SysDrugDirectionService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SysDrugDirectionServiceImpl extends ServiceImpl<SysDrugDirectionMapper, SysDrugDirectionEntity> implements SysDrugDirectionService {
    private Logger logger = LoggerFactory.getLogger(SysDrugDirectionServiceImpl.class);

    @Resource
    private SysDrugDirectionMapper sysDrugDirectionMapper;

    @Override
    public List<SysDrugStoreInOutInfoVo> selectDrugStoreList(GetDrugStoreDto getDrugStoreDto) {
        return sysDrugDirectionMapper.selectDrugStoreList(getDrugStoreDto);
    }

    @Override
    public GetItemListVo selectVideoItemList() {
        //就诊类型
        List<OutpatientVisitTypeVo> outpatientVisitTypeVoList = sysDrugDirectionMapper.selectOutpatientVisitList();
        //集采药品规则
        List<CentralizedMiningDrugVo> centralizedMiningDrugVoList = sysDrugDirectionMapper.selectCentralizedMiningDrugList();
        //自拟集采药品
        List<CentralizedMiningThreeInDrugVo> centralizedMiningThreeInDrugVoList = sysDrugDirectionMapper.selectCentralizedMiningThreeInDrugList();
        //视频会诊开药类型
        List<DrugInfoVo> drugInfoVoList = sysDrugDirectionMapper.selectDrugInfoList();
        //医保项目
        List<TreatmentItemVo> treatmentItemVoList = sysDrugDirectionMapper.selectTreatmentList();

        // The five lists are fetched independently and only collected here; none of them depends
        // on another.
        GetItemListVo getItemListVo = new GetItemListVo();
        getItemListVo.setOutpatientVisitTypeVoList(outpatientVisitTypeVoList);
        getItemListVo.setCentralizedMiningDrugVoList(centralizedMiningDrugVoList);
        getItemListVo.setCentralizedMiningThreeInDrugVoList(centralizedMiningThreeInDrugVoList);
        getItemListVo.setDrugInfoVoList(drugInfoVoList);
        getItemListVo.setTreatmentItemVoList(treatmentItemVoList);
        return getItemListVo;
    }

    @Override
    public List<SysDrugPharmacyVo> getDrugPharmacyList(GetPharmacyListDto dto) {
        String startTime = dto.getStartTime();
        String endTime = dto.getEndTime();
        // The dto's start and end time strings are handed to the query as given, with no parsing
        // or checking here.
        List<SysDrugPharmacyVo> list = sysDrugDirectionMapper.getDrugPharmacyList(startTime, endTime);
        //从本地查询对应的编码id，防止存在第三方查询不到的数据
        List<String> drugIds = list.stream().filter(vo -> StrUtil.isEmpty(vo.getThirdCode()))
                .map(SysDrugPharmacyVo::getDrugsId).collect(Collectors.toList());
        // Looks up local drug records only for rows whose third code is null or empty.
        List<SysDrugInfoVo> drugInfoList = sysDrugDirectionMapper.selectDrugList(drugIds);
        // Records with a null third code are dropped first because Collectors.toMap rejects null
        // values. A drug id that appears twice in drugInfoList would make toMap throw
        // IllegalStateException.
        Map<String, String> drugInfoMap = drugInfoList.stream().filter(vo -> vo.getThirdCode() != null)
                .collect(Collectors.toMap(SysDrugInfoVo::getDrugId, SysDrugInfoVo::getThirdCode));
        list.forEach(vo ->{
            // Only blank codes are replaced, and a drug id missing from the map leaves the code
            // null. Example: row A has "X1", row B has "", and the map is {B: "Y2"}; A keeps "X1"
            // and B becomes "Y2".
            if(StrUtil.isEmpty(vo.getThirdCode())){
                vo.setThirdCode(drugInfoMap.get(vo.getDrugsId()));
            }
        });
        // Returns the same list instance, changed in place.
        return list;
    }


}
