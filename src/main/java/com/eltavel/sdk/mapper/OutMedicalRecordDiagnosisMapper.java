/*
 * MyBatis-Plus mapper for medical record diagnosis rows that adds one bulk insert.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.OutMedicalRecordDiagnosis;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
* <p>
    *  Mapper 接口
    * </p>
*
*/
@Repository
public interface OutMedicalRecordDiagnosisMapper extends BaseMapper<OutMedicalRecordDiagnosis> {

    /**
     * Inserts the list bound under the name list and returns the affected-row count from MyBatis.
     */
    int insertList(@Param("list") List<OutMedicalRecordDiagnosis> list);

}
