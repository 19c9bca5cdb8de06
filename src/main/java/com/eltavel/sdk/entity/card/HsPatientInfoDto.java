/*
 * Input for an insurance enrolment lookup, given as card and certificate type and number pairs.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 参保信息查询入参
 */
@Data
public class HsPatientInfoDto {
    private String cardNo;
    private String cardType;
    private String mdtrtCertType;
    private String mdtrtCertNo;
}
