/*
 * String holder for bill type, bill identifiers and drug code, with Lombok-generated accessors,
 * equals and hashCode.
 */
package com.eltavel.sdk.entity.syt;

import lombok.Data;

@Data
public class CompanyOrderDto {
    /**单据类型  */
    private String bill_type;
    /**常青复核出库打包单编号  */
    private String bill_out_id;
    /**  平台单据编号 */
    private String bill_code;
    /**企业药品编号 */
    private String drugcode;
}
