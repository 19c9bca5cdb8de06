/*
 * Mapper for received drug rows; insertBatch stores a list of drugs together with one prescription
 * number passed beside it and returns the affected-row count.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.tisane.ReceiveDrugDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReceiveDrugMapper extends BaseMapper<ReceiveDrugDto> {
    //调取处方接口放药品数据库
    int insertBatch(@Param("drugList") List<ReceiveDrugDto> drugList, @Param("prescriptionNo") String prescriptionNo);
}
