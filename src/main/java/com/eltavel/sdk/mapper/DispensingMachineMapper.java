/*
 * Plain MyBatis mapper for the dispensing machine: it reads prescription header rows for a clinic
 * id and drug detail rows for prescription numbers, and confirms dispensing for a list of
 * prescription numbers.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescDtlvm;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescMstvm;

import java.util.List;

public interface DispensingMachineMapper {
    List<ConsisPrescMstvm> getPatientPrescription(String clinicId);
    List<ConsisPrescDtlvm> getPatientPrescriptionDrug(List<String> prescriptionNos);
    int confirmPrescriptionDispensing(List<String> prescriptionNos);
}
