/*
 * One region's visit count and its BigDecimal amount, for statistics.
 */
package com.eltavel.sdk.entity.portals;

import java.math.BigDecimal;
import lombok.Data;

/**
 * 按地区统计的就诊人数与金额
 */
@Data
public class PaymentForAddressVo {
    private String addressName;
    private Integer count;
    private BigDecimal amount;
}
