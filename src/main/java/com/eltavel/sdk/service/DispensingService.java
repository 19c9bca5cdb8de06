/*
 * One method that takes an OutPrescription and returns a ResponseData result.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.ve.OutPrescription;
import com.eltavel.sdk.util.ResponseData;

public interface DispensingService {

    ResponseData presc(OutPrescription dto);
}
