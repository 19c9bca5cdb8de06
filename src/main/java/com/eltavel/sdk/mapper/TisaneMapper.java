/*
 * MyBatis mapper that loads a prescription and its drug lines for one tenant. Both queries bind
 * the prescription id as preId and the tenant as tenantId, so the mapped SQL must use exactly
 * those names.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.tisane.TisaneDrugEntity;
import com.eltavel.sdk.entity.tisane.TisanePrescriptionEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TisaneMapper {

    /**
     * 根据处方主键查询处方信息
     *
     * @param prescriptionId
     * @param tenantId
     * @return
     */
    List<TisanePrescriptionEntity> selectPrescriptionByNo(@Param("preId") String prescriptionId, @Param("tenantId") Integer tenantId);

    /**
     * 根据处方主键查询处方中药品信息
     *
     * @param id
     * @param tenantId
     * @return
     */
    List<TisaneDrugEntity> selectPrescriptionDrugByNo(@Param("preId") String id, @Param("tenantId") Integer tenantId);
}
