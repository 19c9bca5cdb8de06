/*
 * Declares getElScreen, a read with no parameters that OutPrescriptionRecordServiceImpl delegates
 * to.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.OutPrescriptionRecordEntity;

import java.util.List;

public interface OutPrescriptionRecordMapper {

    List<OutPrescriptionRecordEntity> getElScreen();
}
