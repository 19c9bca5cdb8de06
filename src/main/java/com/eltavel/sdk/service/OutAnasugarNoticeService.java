/*
 * Saves an OutAnasugarNoticeEntity and reports the outcome as ResponseData.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.anasugar.OutAnasugarNoticeEntity;
import com.eltavel.sdk.util.ResponseData;

public interface OutAnasugarNoticeService {

    ResponseData saveNotice(OutAnasugarNoticeEntity outAnasugarNoticeEntity);
}
