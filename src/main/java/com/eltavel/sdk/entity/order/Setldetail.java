/*
 * Lombok @Data bean for one settlement fund-payment detail, whose snake_case field names yield
 * accessors such as getFund_pay_type.
 */
package com.eltavel.sdk.entity.order;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class Setldetail {

    /**
     * 基金支付类型
     */
    private String fund_pay_type;
    /**
     * 基金分担金额
     */
    private BigDecimal fund_payamt;
    /**
     * 结算过程信息
     */
    private String setl_proc_info;
    /**
     * 符合范围金额
     */
    private BigDecimal inscp_scp_amt;

    /**
     * 基金支付类型名称
     */
    private  String fund_pay_type_name;

}
