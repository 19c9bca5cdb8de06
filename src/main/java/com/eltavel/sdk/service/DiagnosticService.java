/*
 * Single-method contract that updates outpatient medical records from a wrapped DiagnosticReqDTO
 * and returns a String payload.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.base.FrontRequest;
import com.eltavel.sdk.entity.base.FrontResponse;
import com.eltavel.sdk.entity.diagnostic.DiagnosticReqDTO;

public interface DiagnosticService {

    FrontResponse<String> updateOutpatientMedicalRecords(FrontRequest<DiagnosticReqDTO> frontRequest);

}
