/*
 * Income row for one month: a BigDecimal total amount plus an accompanying count.
 */
package com.eltavel.sdk.entity.portals;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 本年每月收入（month 为 yyyy-MM）
 */
@Data
public class TotalAmountByMonthVo {
    private String month;
    private BigDecimal totalAmount;
    private Integer count;
}
