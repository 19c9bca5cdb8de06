/*
 * Holds a date label as a String and a BigDecimal total as a mutable value object with
 * field-by-field equality, hashing and toString.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class RevenueTrendVo {
    /**
     * 日期
     */
    private String revenueDate;

    /**
     * 总收入
     */
    private BigDecimal totalAmount;

    /**
     * Both fields start null; the date is kept as plain text and never parsed, so its format is
     * whatever the caller supplies.
     */
    public RevenueTrendVo() {
    }

    public String getRevenueDate() {
        return this.revenueDate;
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public void setRevenueDate(final String revenueDate) {
        this.revenueDate = revenueDate;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RevenueTrendVo)) {
            return false;
        } else {
            RevenueTrendVo other = (RevenueTrendVo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                // revenueDate is compared as text, so the same day written in two formats gives
                // false; both null counts as a match.
                label47: {
                    Object this$revenueDate = this.getRevenueDate();
                    Object other$revenueDate = other.getRevenueDate();
                    if (this$revenueDate == null) {
                        if (other$revenueDate == null) {
                            break label47;
                        }
                    } else if (this$revenueDate.equals(other$revenueDate)) {
                        break label47;
                    }

                    return false;
                }

                Object this$totalAmount = this.getTotalAmount();
                Object other$totalAmount = other.getTotalAmount();
                if (this$totalAmount == null) {
                    if (other$totalAmount != null) {
                        return false;
                    }
                } else if (!this$totalAmount.equals(other$totalAmount)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RevenueTrendVo;
    }

    /**
     * With both fields null the hash is 1*59+43 = 102, then 102*59+43 = 6061; a set field
     * contributes its String or BigDecimal hash in place of 43.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $revenueDate = this.getRevenueDate();
        result = result * 59 + ($revenueDate == null ? 43 : $revenueDate.hashCode());
        Object $totalAmount = this.getTotalAmount();
        result = result * 59 + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        return result;
    }

    /**
     * Prints both fields in order, with an unset one shown as null.
     */
    public String toString() {
        return "RevenueTrendVo(revenueDate=" + this.getRevenueDate() + ", totalAmount=" + this.getTotalAmount() + ")";
    }
}
