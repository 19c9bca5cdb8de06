/*
 * Holds twelve nullable BigDecimal amounts as a mutable value object, read and written through
 * plain accessors that apply no checks and derive no field from another. Equality and hashing walk
 * all twelve fields in declaration order through their getters, so two instances match only when
 * every pair is both null or BigDecimal-equal. canEqual takes part in equals so that a subclass
 * can decline to match this class. toString prints each field by name, showing null for any unset
 * one.
 */
package com.eltavel.sdk.entity.admission;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class OutpatientRevenueVo {
    /**
     * Every amount starts as null, not zero; no field is computed from another, so totalAmount
     * need not equal onlineAmount plus offlineAmount unless the caller makes it so.
     */
    private BigDecimal totalAmount;
    private BigDecimal onlineAmount;
    private BigDecimal offlineAmount;
    private BigDecimal visitAmount;
    private BigDecimal drugAmount;
    private BigDecimal treatmentAmount;
    /**
     * The six online and offline category amounts are independent fields; reading a split value
     * never falls back to the matching combined one.
     */
    private BigDecimal onlineVisitAmount;
    private BigDecimal onlineDrugAmount;
    private BigDecimal onlineTreatmentAmount;
    private BigDecimal offlineVisitAmount;
    private BigDecimal offlineDrugAmount;
    private BigDecimal offlineTreatmentAmount;

    /**
     * Getters hand back the held reference; since BigDecimal is immutable, a caller cannot alter
     * the stored amount through it, only replace it with a setter.
     */
    public BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    public BigDecimal getOnlineAmount() {
        return this.onlineAmount;
    }

    public BigDecimal getOfflineAmount() {
        return this.offlineAmount;
    }

    public BigDecimal getVisitAmount() {
        return this.visitAmount;
    }

    public BigDecimal getDrugAmount() {
        return this.drugAmount;
    }

    public BigDecimal getTreatmentAmount() {
        return this.treatmentAmount;
    }

    public BigDecimal getOnlineVisitAmount() {
        return this.onlineVisitAmount;
    }

    public BigDecimal getOnlineDrugAmount() {
        return this.onlineDrugAmount;
    }

    public BigDecimal getOnlineTreatmentAmount() {
        return this.onlineTreatmentAmount;
    }

    public BigDecimal getOfflineVisitAmount() {
        return this.offlineVisitAmount;
    }

    public BigDecimal getOfflineDrugAmount() {
        return this.offlineDrugAmount;
    }

    public BigDecimal getOfflineTreatmentAmount() {
        return this.offlineTreatmentAmount;
    }

    /**
     * Setters take any value including null and keep its scale unchanged, which matters because
     * equals compares scale as well as numeric value.
     */
    public void setTotalAmount(final BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOnlineAmount(final BigDecimal onlineAmount) {
        this.onlineAmount = onlineAmount;
    }

    public void setOfflineAmount(final BigDecimal offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public void setVisitAmount(final BigDecimal visitAmount) {
        this.visitAmount = visitAmount;
    }

    public void setDrugAmount(final BigDecimal drugAmount) {
        this.drugAmount = drugAmount;
    }

    public void setTreatmentAmount(final BigDecimal treatmentAmount) {
        this.treatmentAmount = treatmentAmount;
    }

    public void setOnlineVisitAmount(final BigDecimal onlineVisitAmount) {
        this.onlineVisitAmount = onlineVisitAmount;
    }

    public void setOnlineDrugAmount(final BigDecimal onlineDrugAmount) {
        this.onlineDrugAmount = onlineDrugAmount;
    }

    public void setOnlineTreatmentAmount(final BigDecimal onlineTreatmentAmount) {
        this.onlineTreatmentAmount = onlineTreatmentAmount;
    }

    public void setOfflineVisitAmount(final BigDecimal offlineVisitAmount) {
        this.offlineVisitAmount = offlineVisitAmount;
    }

    public void setOfflineDrugAmount(final BigDecimal offlineDrugAmount) {
        this.offlineDrugAmount = offlineDrugAmount;
    }

    public void setOfflineTreatmentAmount(final BigDecimal offlineTreatmentAmount) {
        this.offlineTreatmentAmount = offlineTreatmentAmount;
    }

    /**
     * Returns true for the same instance, false for null or any non-matching type, and otherwise
     * compares the twelve fields in order, stopping at the first pair that differs.
     */
    public boolean equals(final Object o) {
        // The identity check comes first, so comparing an object with itself skips all twelve
        // field reads.
        if (o == this) {
            return true;
        } else if (!(o instanceof OutpatientRevenueVo)) {
            return false;
        } else {
            // The instanceof test above has already rejected null and every other type, so this
            // cast cannot throw.
            OutpatientRevenueVo other = (OutpatientRevenueVo)o;
            // Asking the other object's canEqual, not this one's, lets a subclass that overrides
            // canEqual refuse a match from either side, so a.equals(b) and b.equals(a) agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Leaving the labelled block by break means the pair matched, either both null or
                // equal; falling out of the if chain reaches return false.
                label167: {
                    Object this$totalAmount = this.getTotalAmount();
                    Object other$totalAmount = other.getTotalAmount();
                    if (this$totalAmount == null) {
                        if (other$totalAmount == null) {
                            break label167;
                        }
                    } else if (this$totalAmount.equals(other$totalAmount)) {
                        break label167;
                    }

                    return false;
                }

                // Same null-safe test as the labelled blocks, written with negated conditions that
                // return false at once instead of breaking out.
                Object this$onlineAmount = this.getOnlineAmount();
                Object other$onlineAmount = other.getOnlineAmount();
                if (this$onlineAmount == null) {
                    if (other$onlineAmount != null) {
                        return false;
                    }
                } else if (!this$onlineAmount.equals(other$onlineAmount)) {
                    return false;
                }

                Object this$offlineAmount = this.getOfflineAmount();
                Object other$offlineAmount = other.getOfflineAmount();
                if (this$offlineAmount == null) {
                    if (other$offlineAmount != null) {
                        return false;
                    }
                } else if (!this$offlineAmount.equals(other$offlineAmount)) {
                    return false;
                }

                // Visit, drug and treatment amounts are compared before their online and offline
                // splits; the order only affects how soon a mismatch returns, never the outcome.
                label146: {
                    Object this$visitAmount = this.getVisitAmount();
                    Object other$visitAmount = other.getVisitAmount();
                    if (this$visitAmount == null) {
                        if (other$visitAmount == null) {
                            break label146;
                        }
                    } else if (this$visitAmount.equals(other$visitAmount)) {
                        break label146;
                    }

                    return false;
                }

                label139: {
                    Object this$drugAmount = this.getDrugAmount();
                    Object other$drugAmount = other.getDrugAmount();
                    if (this$drugAmount == null) {
                        if (other$drugAmount == null) {
                            break label139;
                        }
                    } else if (this$drugAmount.equals(other$drugAmount)) {
                        break label139;
                    }

                    return false;
                }

                label132: {
                    Object this$treatmentAmount = this.getTreatmentAmount();
                    Object other$treatmentAmount = other.getTreatmentAmount();
                    if (this$treatmentAmount == null) {
                        if (other$treatmentAmount == null) {
                            break label132;
                        }
                    } else if (this$treatmentAmount.equals(other$treatmentAmount)) {
                        break label132;
                    }

                    return false;
                }

                label125: {
                    Object this$onlineVisitAmount = this.getOnlineVisitAmount();
                    Object other$onlineVisitAmount = other.getOnlineVisitAmount();
                    if (this$onlineVisitAmount == null) {
                        if (other$onlineVisitAmount == null) {
                            break label125;
                        }
                    } else if (this$onlineVisitAmount.equals(other$onlineVisitAmount)) {
                        break label125;
                    }

                    return false;
                }

                label118: {
                    Object this$onlineDrugAmount = this.getOnlineDrugAmount();
                    Object other$onlineDrugAmount = other.getOnlineDrugAmount();
                    if (this$onlineDrugAmount == null) {
                        if (other$onlineDrugAmount == null) {
                            break label118;
                        }
                    } else if (this$onlineDrugAmount.equals(other$onlineDrugAmount)) {
                        break label118;
                    }

                    return false;
                }

                // The remaining four fields use the same pattern; a null on one side and a value
                // on the other returns false.
                Object this$onlineTreatmentAmount = this.getOnlineTreatmentAmount();
                Object other$onlineTreatmentAmount = other.getOnlineTreatmentAmount();
                if (this$onlineTreatmentAmount == null) {
                    if (other$onlineTreatmentAmount != null) {
                        return false;
                    }
                } else if (!this$onlineTreatmentAmount.equals(other$onlineTreatmentAmount)) {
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

                Object this$offlineDrugAmount = this.getOfflineDrugAmount();
                Object other$offlineDrugAmount = other.getOfflineDrugAmount();
                if (this$offlineDrugAmount == null) {
                    if (other$offlineDrugAmount != null) {
                        return false;
                    }
                } else if (!this$offlineDrugAmount.equals(other$offlineDrugAmount)) {
                    return false;
                }

                Object this$offlineTreatmentAmount = this.getOfflineTreatmentAmount();
                Object other$offlineTreatmentAmount = other.getOfflineTreatmentAmount();
                if (this$offlineTreatmentAmount == null) {
                    if (other$offlineTreatmentAmount != null) {
                        return false;
                    }
                } else if (!this$offlineTreatmentAmount.equals(other$offlineTreatmentAmount)) {
                    return false;
                }

                // Reached only when all twelve pairs matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * return false for plain instances so equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutpatientRevenueVo;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null, in the same field order as equals, so equal objects hash alike. With every field null:
     * 1*59+43 = 102, then 102*59+43 = 6061, and so on through twelve steps; the int arithmetic
     * wraps silently on overflow rather than failing.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $totalAmount = this.getTotalAmount();
        // BigDecimal.hashCode depends on scale too, so 2.5 and 2.50 can hash differently, in line
        // with equals treating them as different.
        result = result * 59 + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        Object $onlineAmount = this.getOnlineAmount();
        result = result * 59 + ($onlineAmount == null ? 43 : $onlineAmount.hashCode());
        Object $offlineAmount = this.getOfflineAmount();
        result = result * 59 + ($offlineAmount == null ? 43 : $offlineAmount.hashCode());
        Object $visitAmount = this.getVisitAmount();
        result = result * 59 + ($visitAmount == null ? 43 : $visitAmount.hashCode());
        Object $drugAmount = this.getDrugAmount();
        result = result * 59 + ($drugAmount == null ? 43 : $drugAmount.hashCode());
        Object $treatmentAmount = this.getTreatmentAmount();
        result = result * 59 + ($treatmentAmount == null ? 43 : $treatmentAmount.hashCode());
        Object $onlineVisitAmount = this.getOnlineVisitAmount();
        result = result * 59 + ($onlineVisitAmount == null ? 43 : $onlineVisitAmount.hashCode());
        Object $onlineDrugAmount = this.getOnlineDrugAmount();
        result = result * 59 + ($onlineDrugAmount == null ? 43 : $onlineDrugAmount.hashCode());
        Object $onlineTreatmentAmount = this.getOnlineTreatmentAmount();
        result = result * 59 + ($onlineTreatmentAmount == null ? 43 : $onlineTreatmentAmount.hashCode());
        Object $offlineVisitAmount = this.getOfflineVisitAmount();
        result = result * 59 + ($offlineVisitAmount == null ? 43 : $offlineVisitAmount.hashCode());
        Object $offlineDrugAmount = this.getOfflineDrugAmount();
        result = result * 59 + ($offlineDrugAmount == null ? 43 : $offlineDrugAmount.hashCode());
        Object $offlineTreatmentAmount = this.getOfflineTreatmentAmount();
        result = result * 59 + ($offlineTreatmentAmount == null ? 43 : $offlineTreatmentAmount.hashCode());
        // For the all-null case the twelve steps are fixed, so every empty instance yields the
        // same hash and all of them land in one bucket of a hash map.
        return result;
    }

    /**
     * Concatenates every field as name=value in declaration order; null fields print as the text
     * null, and amounts use BigDecimal's own toString, which may show exponent notation for some
     * scales.
     */
    public String toString() {
        return "OutpatientRevenueVo(totalAmount=" + this.getTotalAmount() + ", onlineAmount=" + this.getOnlineAmount() + ", offlineAmount=" + this.getOfflineAmount() + ", visitAmount=" + this.getVisitAmount() + ", drugAmount=" + this.getDrugAmount() + ", treatmentAmount=" + this.getTreatmentAmount() + ", onlineVisitAmount=" + this.getOnlineVisitAmount() + ", onlineDrugAmount=" + this.getOnlineDrugAmount() + ", onlineTreatmentAmount=" + this.getOnlineTreatmentAmount() + ", offlineVisitAmount=" + this.getOfflineVisitAmount() + ", offlineDrugAmount=" + this.getOfflineDrugAmount() + ", offlineTreatmentAmount=" + this.getOfflineTreatmentAmount() + ")";
    }
}
