/*
 * Declares getElScreen, whose implementation returns the mapper's result unchanged.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.OutPrescriptionRecordEntity;

import java.util.List;

public interface OutPrescriptionRecordService {

    List<OutPrescriptionRecordEntity> getElScreen();
}
