/*
 * MyBatis-Plus service over OutPatientRecordTempEntity that adds a changeApproval operation
 * returning ResponseData on top of the inherited IService CRUD.
 */
package com.eltavel.sdk.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.eltavel.sdk.entity.OutPatientRecordTempEntity;
import com.eltavel.sdk.util.ResponseData;

public interface OutPatientRecordTempService  extends IService<OutPatientRecordTempEntity> {

    ResponseData changeApproval(OutPatientRecordTempEntity outPatientRecordEntity);
}
