/*
 * Appointment contract in which every method takes a FrontRequest wrapping a specific DTO and
 * returns a FrontResponse. It covers registration, archiving, updating by id, checking department,
 * doctor and registration fee codes, and doctor lookup.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.appoint.AppPointRequestDTO;
import com.eltavel.sdk.entity.appoint.ArchivingRequestDTO;
import com.eltavel.sdk.entity.appoint.HisDeptAndDocCodeVo;
import com.eltavel.sdk.entity.appoint.MakeAnAppointmentRequestVO;
import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.doctor.SysDoctorDto;

/**
 * 预约挂号
 *
 */
public interface AppointService {


    /**
     * @Description 预约挂号
     * @param frontRequest
     * @return : com.eltavel.sdk.entity.base.FrontResponse<com.eltavel.sdk.entity.appoint.MakeAnAppointmentRequestVO>
     **/
      FrontResponse<MakeAnAppointmentRequestVO> registration(FrontRequest<AppPointRequestDTO> frontRequest);


    /**
     * @Description  归档
     * @param frontRequest
     * @return : com.eltavel.sdk.entity.base.FrontResponse<java.lang.String>
     **/
    FrontResponse<String> archiving(FrontRequest<ArchivingRequestDTO> frontRequest);

    /**
     * Uses the same AppPointRequestDTO wrapper as registration but returns only a String payload.
     */
    FrontResponse<String> updateById(FrontRequest<AppPointRequestDTO> appPointRequestDTOFrontRequest);

    /**
     * Returns a raw FrontResponse, so the payload type depends on the implementation, and
     * queryDoctor below works the same way.
     */
    FrontResponse checkDocAndDeptAndRegFeeInfo(FrontRequest<HisDeptAndDocCodeVo> request);

    FrontResponse queryDoctor(FrontRequest<SysDoctorDto> request);
}
