/*
 * Holds one row of values keyed by an Integer id and a String name plus three BigDecimal amounts,
 * as a mutable value object with field-by-field equality, hashing and toString over all five
 * fields.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class OutpatientVisitRevenueDetailVo {
    /**
     * 科室id
     */
    private Integer deptId;

    /**
     * 科室名称
     */
    private String deptName;

    /**
     * 总的门诊收入
     */
    private BigDecimal totalVisitAmount;

    /**
     * 线上门诊收入
     */
    private BigDecimal onlineVisitAmount;

    /**
     * 线下门诊收入
     */
    private BigDecimal offlineVisitAmount;

    /**
     * All five fields start null; no constructor or setter fills the amounts with zero.
     */
    public OutpatientVisitRevenueDetailVo() {
    }

    public Integer getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    /**
     * totalVisitAmount is returned as stored and is not computed from the online and offline
     * amounts; the three may disagree if a caller sets them so.
     */
    public BigDecimal getTotalVisitAmount() {
        return this.totalVisitAmount;
    }

    public BigDecimal getOnlineVisitAmount() {
        return this.onlineVisitAmount;
    }

    public BigDecimal getOfflineVisitAmount() {
        return this.offlineVisitAmount;
    }

    public void setDeptId(final Integer deptId) {
        this.deptId = deptId;
    }

    /**
     * The name is stored as given; no trimming happens, so names that differ only by surrounding
     * spaces stay unequal under equals.
     */
    public void setDeptName(final String deptName) {
        this.deptName = deptName;
    }

    public void setTotalVisitAmount(final BigDecimal totalVisitAmount) {
        this.totalVisitAmount = totalVisitAmount;
    }

    public void setOnlineVisitAmount(final BigDecimal onlineVisitAmount) {
        this.onlineVisitAmount = onlineVisitAmount;
    }

    public void setOfflineVisitAmount(final BigDecimal offlineVisitAmount) {
        this.offlineVisitAmount = offlineVisitAmount;
    }

    /**
     * Compares deptId, deptName and the three amounts in declaration order after identity, type
     * and canEqual checks; two rows with the same id but a different name or amount are not equal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OutpatientVisitRevenueDetailVo)) {
            return false;
        } else {
            OutpatientVisitRevenueDetailVo other = (OutpatientVisitRevenueDetailVo)o;
            // Calling canEqual on the other object lets a subclass that overrides it refuse the
            // match from either side.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label74: {
                    Object this$deptId = this.getDeptId();
                    Object other$deptId = other.getDeptId();
                    if (this$deptId == null) {
                        if (other$deptId == null) {
                            break label74;
                        }
                    } else if (this$deptId.equals(other$deptId)) {
                        break label74;
                    }

                    return false;
                }

                Object this$deptName = this.getDeptName();
                Object other$deptName = other.getDeptName();
                if (this$deptName == null) {
                    if (other$deptName != null) {
                        return false;
                    }
                } else if (!this$deptName.equals(other$deptName)) {
                    return false;
                }

                label60: {
                    Object this$totalVisitAmount = this.getTotalVisitAmount();
                    Object other$totalVisitAmount = other.getTotalVisitAmount();
                    if (this$totalVisitAmount == null) {
                        if (other$totalVisitAmount == null) {
                            break label60;
                        }
                    } else if (this$totalVisitAmount.equals(other$totalVisitAmount)) {
                        break label60;
                    }

                    return false;
                }

                Object this$onlineVisitAmount = this.getOnlineVisitAmount();
                Object other$onlineVisitAmount = other.getOnlineVisitAmount();
                if (this$onlineVisitAmount == null) {
                    if (other$onlineVisitAmount != null) {
                        return false;
                    }
                } else if (!this$onlineVisitAmount.equals(other$onlineVisitAmount)) {
                    return false;
                }

                Object this$offlineVisitAmount = this.getOfflineVisitAmount();
                Object other$offlineVisitAmount = other.getOfflineVisitAmount();
                if (this$offlineVisitAmount == null) {
                    if (other$offlineVisitAmount != null) {
                        return false;
                    }
                } else if (!this$offlineVisitAmount.equals(other$offlineVisitAmount)) {
                    return false;
                }

                // Reached only when every one of the five pairs matched.
                return true;
            }
        }
    }

    /**
     * True for this class and its subclasses; a subclass adding fields can override it to keep
     * equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutpatientVisitRevenueDetailVo;
    }

    /**
     * Combines the five field hashes in equals order as result*59 plus each hash, using 43 for
     * null; a row with every field null hashes to 1*59+43 = 102, then 6061, 357642, 21100921 and
     * finally 1244954382 after the fifth step.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $deptId = this.getDeptId();
        result = result * 59 + ($deptId == null ? 43 : $deptId.hashCode());
        Object $deptName = this.getDeptName();
        result = result * 59 + ($deptName == null ? 43 : $deptName.hashCode());
        Object $totalVisitAmount = this.getTotalVisitAmount();
        result = result * 59 + ($totalVisitAmount == null ? 43 : $totalVisitAmount.hashCode());
        Object $onlineVisitAmount = this.getOnlineVisitAmount();
        result = result * 59 + ($onlineVisitAmount == null ? 43 : $onlineVisitAmount.hashCode());
        Object $offlineVisitAmount = this.getOfflineVisitAmount();
        result = result * 59 + ($offlineVisitAmount == null ? 43 : $offlineVisitAmount.hashCode());
        return result;
    }

    /**
     * Prints all five fields as name=value in order; a null name or amount shows as the text null.
     */
    public String toString() {
        return "OutpatientVisitRevenueDetailVo(deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", totalVisitAmount=" + this.getTotalVisitAmount() + ", onlineVisitAmount=" + this.getOnlineVisitAmount() + ", offlineVisitAmount=" + this.getOfflineVisitAmount() + ")";
    }
}
