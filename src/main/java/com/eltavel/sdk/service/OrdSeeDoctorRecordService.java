/*
 * Extends MyBatis-Plus IService for OrdSeeDoctorRecordEntity and adds timingInsertRecord, which
 * OrdSeeDoctorRecordServiceImpl implements by forwarding queried rows.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.OrdSeeDoctorRecordEntity;

public interface OrdSeeDoctorRecordService  extends IService<OrdSeeDoctorRecordEntity> {

    void timingInsertRecord(OrdSeeDoctorRecordEntity ordSeeDoctorRecordEntity);
}
