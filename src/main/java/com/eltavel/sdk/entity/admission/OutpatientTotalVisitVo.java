/*
 * Holds five nullable Integer counts as a mutable value object, with plain accessors,
 * field-by-field equality and hashing in declaration order, and a toString that lists every count.
 */
package com.eltavel.sdk.entity.admission;

import lombok.Data;

@Data
public class OutpatientTotalVisitVo {

    /**
     * 门诊总数
     */
    private Integer totalVisitCount;

    /**
     * 线上门诊总数
     */
    private Integer onlineVisitCount;

    /**
     * 线下门诊总数
     */
    private Integer offlineVisitCount;

    /**
     * 初诊总数
     */
    private Integer firstCount;

    /**
     * 复诊总数
     */
    private Integer oldCount;

    /**
     * The no-argument constructor leaves every count null rather than zero, so a caller reading an
     * unset count must handle null before unboxing to int.
     */
    public OutpatientTotalVisitVo() {
    }

    /**
     * Getters return the Integer as stored; assigning one to an int variable throws
     * NullPointerException when that count was never set.
     */
    public Integer getTotalVisitCount() {
        return this.totalVisitCount;
    }

    public Integer getOnlineVisitCount() {
        return this.onlineVisitCount;
    }

    public Integer getOfflineVisitCount() {
        return this.offlineVisitCount;
    }

    public Integer getFirstCount() {
        return this.firstCount;
    }

    public Integer getOldCount() {
        return this.oldCount;
    }

    /**
     * Setters store the value unchecked: negative counts, null, and counts whose online and
     * offline parts do not add up to the total are all kept as given.
     */
    public void setTotalVisitCount(final Integer totalVisitCount) {
        this.totalVisitCount = totalVisitCount;
    }

    public void setOnlineVisitCount(final Integer onlineVisitCount) {
        this.onlineVisitCount = onlineVisitCount;
    }

    public void setOfflineVisitCount(final Integer offlineVisitCount) {
        this.offlineVisitCount = offlineVisitCount;
    }

    public void setFirstCount(final Integer firstCount) {
        this.firstCount = firstCount;
    }

    public void setOldCount(final Integer oldCount) {
        this.oldCount = oldCount;
    }

    /**
     * Compares the five counts in declaration order after the identity, type and canEqual checks,
     * returning false at the first pair where one side is null and the other not, or the values
     * differ.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OutpatientTotalVisitVo)) {
            return false;
        } else {
            OutpatientTotalVisitVo other = (OutpatientTotalVisitVo)o;
            // The other side's canEqual is asked so that a subclass overriding it can decline the
            // match in both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label71: {
                    Object this$totalVisitCount = this.getTotalVisitCount();
                    Object other$totalVisitCount = other.getTotalVisitCount();
                    if (this$totalVisitCount == null) {
                        if (other$totalVisitCount == null) {
                            break label71;
                        }
                    } else if (this$totalVisitCount.equals(other$totalVisitCount)) {
                        break label71;
                    }

                    return false;
                }

                label64: {
                    Object this$onlineVisitCount = this.getOnlineVisitCount();
                    Object other$onlineVisitCount = other.getOnlineVisitCount();
                    if (this$onlineVisitCount == null) {
                        if (other$onlineVisitCount == null) {
                            break label64;
                        }
                    } else if (this$onlineVisitCount.equals(other$onlineVisitCount)) {
                        break label64;
                    }

                    return false;
                }

                label57: {
                    Object this$offlineVisitCount = this.getOfflineVisitCount();
                    Object other$offlineVisitCount = other.getOfflineVisitCount();
                    if (this$offlineVisitCount == null) {
                        if (other$offlineVisitCount == null) {
                            break label57;
                        }
                    } else if (this$offlineVisitCount.equals(other$offlineVisitCount)) {
                        break label57;
                    }

                    return false;
                }

                // Same null-safe test written with negated conditions; a mismatch returns false at
                // once.
                Object this$firstCount = this.getFirstCount();
                Object other$firstCount = other.getFirstCount();
                if (this$firstCount == null) {
                    if (other$firstCount != null) {
                        return false;
                    }
                } else if (!this$firstCount.equals(other$firstCount)) {
                    return false;
                }

                Object this$oldCount = this.getOldCount();
                Object other$oldCount = other.getOldCount();
                if (this$oldCount == null) {
                    if (other$oldCount != null) {
                        return false;
                    }
                } else if (!this$oldCount.equals(other$oldCount)) {
                    return false;
                }

                // Reached only when all five counts matched.
                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof OutpatientTotalVisitVo;
    }

    /**
     * Each step computes result*59 plus the count's hash, which for Integer is the value itself,
     * or 43 for null. With only totalVisitCount set to 5: 1*59+5 = 64, then 64*59+43 = 3819,
     * 3819*59+43 = 225364, 225364*59+43 = 13296519, and 13296519*59+43 = 784494664.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $totalVisitCount = this.getTotalVisitCount();
        result = result * 59 + ($totalVisitCount == null ? 43 : $totalVisitCount.hashCode());
        Object $onlineVisitCount = this.getOnlineVisitCount();
        result = result * 59 + ($onlineVisitCount == null ? 43 : $onlineVisitCount.hashCode());
        Object $offlineVisitCount = this.getOfflineVisitCount();
        result = result * 59 + ($offlineVisitCount == null ? 43 : $offlineVisitCount.hashCode());
        Object $firstCount = this.getFirstCount();
        result = result * 59 + ($firstCount == null ? 43 : $firstCount.hashCode());
        Object $oldCount = this.getOldCount();
        result = result * 59 + ($oldCount == null ? 43 : $oldCount.hashCode());
        return result;
    }

    /**
     * Prints each count as name=value in declaration order, with null shown as the text null.
     */
    public String toString() {
        return "OutpatientTotalVisitVo(totalVisitCount=" + this.getTotalVisitCount() + ", onlineVisitCount=" + this.getOnlineVisitCount() + ", offlineVisitCount=" + this.getOfflineVisitCount() + ", firstCount=" + this.getFirstCount() + ", oldCount=" + this.getOldCount() + ")";
    }
}
