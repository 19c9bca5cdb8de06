/*
 * MyBatis-Plus mapper for lab result headers with custom statements for related data: bulk insert
 * of detail rows, detail rows for a set of result ids, one OutFrontConfig for a tenant and method
 * name, treatment items for a query DTO, and result headers for a list of HIS visit numbers.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.OutFrontConfig;
import com.eltavel.sdk.entity.lisResult.LisResultDetailEntity;
import com.eltavel.sdk.entity.lisResult.LisResultEntity;
import com.eltavel.sdk.entity.lisResult.QueryLisResultDto;
import com.eltavel.sdk.entity.lisResult.QueryTreatmentItemVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface LisResultMapper extends BaseMapper<LisResultEntity> {
    /**
     * Returns the affected-row count that MyBatis reports for the insert of the list bound as
     * list.
     */
    int insertDetailList(@Param("list") List<LisResultDetailEntity> list);

    /**
     * Single-row result, so null comes back when no config matches the tenant and method, and
     * MyBatis throws if more than one row matches.
     */
    OutFrontConfig selectConfig(@Param("tenantId") Integer tenantId, @Param("method") String method);

    List<LisResultDetailEntity> selectLisDetailList(@Param("lisResultIds") List<Integer> lisResultIds);

    List<QueryTreatmentItemVo> selectTreatmentList(@Param("dto") QueryLisResultDto dto);

    /**
     * 根据HIS就诊编号 获取物价项目编码
     *
     * @param hisIds 患者就诊HIS单号
     * @return list
     */
    List<LisResultEntity> selectLisResultList(@Param("hisIds") List<String> hisIds);
}
