/*
 * Confirm-payment result of two strings, with accessors generated by Lombok @Data.
 */
package com.eltavel.sdk.model.outpatient.response;

import lombok.Data;

/**
 * 确认支付返回值
 **/
@Data
public class ComfirmPayJyResponse {

    private String HisOrderNo;
    private String StringRemark;

}
