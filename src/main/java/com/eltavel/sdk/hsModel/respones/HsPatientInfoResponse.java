package com.eltavel.sdk.hsModel.respones;

import com.eltavel.sdk.entity.patient.HsPatientInfoVo;

/**
 * 【1101】人员信息获取出参（字段见 HsPatientInfoVo）
 **/
public class HsPatientInfoResponse extends HsPatientInfoVo {
}
