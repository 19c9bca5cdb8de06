/*
 * Repository mapper for SysDrugDirectionEntity with extra catalogue queries. These cover store
 * in/out records filtered by a DTO, treatment items, drug info, centralized-procurement drugs and
 * consumables, outpatient visit types, drugs by an id list, and pharmacy drugs in a time range.
 * Parameters are named with @Param, so the SQL reaches filter fields through dto and the id list
 * through drugIds.
 */
package com.eltavel.sdk.mapper.sys;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.system.CentralizedMiningDrugVo;
import com.eltavel.sdk.entity.system.CentralizedMiningThreeInDrugVo;
import com.eltavel.sdk.entity.system.DrugInfoVo;
import com.eltavel.sdk.entity.system.GetDrugStoreDto;
import com.eltavel.sdk.entity.system.OutpatientVisitTypeVo;
import com.eltavel.sdk.entity.system.SysDrugDirectionEntity;
import com.eltavel.sdk.entity.system.SysDrugInfoVo;
import com.eltavel.sdk.entity.system.SysDrugPharmacyVo;
import com.eltavel.sdk.entity.system.SysDrugStoreInOutInfoVo;
import com.eltavel.sdk.entity.system.TreatmentItemVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface SysDrugDirectionMapper extends BaseMapper<SysDrugDirectionEntity> {

    /**
     * Because the DTO is bound as dto, the statement must reference its properties with the dto
     * prefix rather than bare names.
     */
    List<SysDrugStoreInOutInfoVo> selectDrugStoreList(@Param("dto") GetDrugStoreDto dto);

    /**
     * Takes no filter, so the statement returns its whole result set in a single list.
     */
    List<TreatmentItemVo> selectTreatmentList();

    List<DrugInfoVo> selectDrugInfoList();

    /**
     * 集采三合一耗材目录分页查询
     *
     * @return
     */
    List<CentralizedMiningThreeInDrugVo> selectCentralizedMiningThreeInDrugList();


    /**
     * 集采药品目录限价查询
     *
     * @return
     */
    List<CentralizedMiningDrugVo> selectCentralizedMiningDrugList();

    /**
     * Like the other parameterless lists, any restriction on visit types must be written into the
     * statement itself.
     */
    List<OutpatientVisitTypeVo> selectOutpatientVisitList();

    /**
     * 根据ID查询药品目录
     * @param drugIds
     * @return
     */
    List<SysDrugInfoVo> selectDrugList(@Param("drugIds") List<String> drugIds);

    /**
     * 根据时间区间获取药品目录
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 药品目录详情
     */
    List<SysDrugPharmacyVo> getDrugPharmacyList(@Param("startTime") String startTime,@Param("endTime") String endTime);
}
