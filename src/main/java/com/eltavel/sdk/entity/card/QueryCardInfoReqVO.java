/*
 * Input for a visit card lookup, carrying only the credential number.
 */
package com.eltavel.sdk.entity.card;

import lombok.Data;

/**
 * 查询就诊卡入参
 */
@Data
public class QueryCardInfoReqVO {
    private String credNo;
}
