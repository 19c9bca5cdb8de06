package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.OutMedicalRecord;

import org.springframework.stereotype.Repository;

/**
* <p>
    *  Mapper 接口
    * </p>
*
*/
@Repository
public interface OutMedicalRecordMapper extends BaseMapper<OutMedicalRecord> {

}
