/*
 * Single-method contract that turns a CallNumberEntity request into a list of CallNumberVo
 * results.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.request.CallNumberEntity;
import com.eltavel.sdk.entity.respones.CallNumberVo;

import java.util.List;

public interface CallNumberService {
    List<CallNumberVo> callNumber(CallNumberEntity callNumberEntity);
}
