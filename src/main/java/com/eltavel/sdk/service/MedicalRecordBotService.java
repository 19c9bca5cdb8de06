/*
 * Takes a list of ContentEntity and returns the generated medical record result wrapped in
 * ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.bot.ContentEntity;
import com.eltavel.sdk.util.ResponseData;

import java.util.List;

public interface MedicalRecordBotService {

    ResponseData generateMedicalRecords(List<ContentEntity> contentEntity);
}
