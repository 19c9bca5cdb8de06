/*
 * Pairs one nullable BigDecimal total with a String-keyed map of BigDecimal values, as a mutable
 * value object whose equality, hashing and toString cover both fields.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import java.util.Map;
import lombok.Data;

@Data
public class RevenueTrendTotalVo {

    /**
     * 总收入
     */
    private BigDecimal totalAmount;

    /**
     * The map has package access rather than private, so classes in this package can read or
     * replace it without the setter; nothing here checks that its values sum to totalAmount.
     */
    Map<String,BigDecimal> revenueTrendMap;

    public RevenueTrendTotalVo() {
    }

    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public Map<String, BigDecimal> getRevenueTrendMap() {
        return this.revenueTrendMap;
    }

    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Stores the map reference itself, so later changes to that map through the caller's reference
     * show up here and change this object's hashCode and equality.
     */
    public void setRevenueTrendMap(final Map<String, BigDecimal> revenueTrendMap) {
        this.revenueTrendMap = revenueTrendMap;
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof RevenueTrendTotalVo)) {
            return false;
        } else {
            RevenueTrendTotalVo other = (RevenueTrendTotalVo)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                label47: {
                    Object this$totalAmount = this.getTotalAmount();
                    Object other$totalAmount = other.getTotalAmount();
                    if (this$totalAmount == null) {
                        if (other$totalAmount == null) {
                            break label47;
                        }
                    } else if (this$totalAmount.equals(other$totalAmount)) {
                        break label47;
                    }

                    return false;
                }

                Object this$revenueTrendMap = this.getRevenueTrendMap();
                Object other$revenueTrendMap = other.getRevenueTrendMap();
                if (this$revenueTrendMap == null) {
                    if (other$revenueTrendMap != null) {
                        return false;
                    }
                } else if (!this$revenueTrendMap.equals(other$revenueTrendMap)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RevenueTrendTotalVo;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $totalAmount = this.getTotalAmount();
        result = result * 59 + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $revenueTrendMap = this.getRevenueTrendMap();
        // Map.hashCode sums its entries' hashes, so an object used as a hash key must not have its
        // map changed afterwards or it can no longer be found.
        result = result * 59 + ($revenueTrendMap == null ? 43 : $revenueTrendMap.hashCode());
        return result;
    }

    public String toString() {
        return "RevenueTrendTotalVo(totalAmount=" + this.getTotalAmount() + ", revenueTrendMap=" + this.getRevenueTrendMap() + ")";
    }
}
