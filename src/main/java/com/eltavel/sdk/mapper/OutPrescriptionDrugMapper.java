/*
 * Mapper for prescription drug detail rows: bulk insert, the take-drug method for an id returned
 * as one string, and the drug rows for an id.
 */
package com.eltavel.sdk.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.eltavel.sdk.entity.ve.OutPrescriptionDrug;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
* <p>
    * 门诊处方药品详情表 Mapper 接口
    * </p>
*
*/
@Repository
public interface OutPrescriptionDrugMapper extends BaseMapper<OutPrescriptionDrug> {

    /**
     * Returns the affected-row count for the list bound as list.
     */
    int insertList(@Param("list") List<OutPrescriptionDrug> list);

    /**
     * 获取取药方式
     *
     * @param id
     * @return
     */
    String selectTakeDrug(@Param("id") String id);

    /**
     * Takes the same string id as selectTakeDrug; the SQL decides which column the id matches.
     */
    List<OutPrescriptionDrug> selectPrescriptionDrug(@Param("id")String id);
}
