/*
 * Jackson-bound data holder for five string values and a nested list of ConfirmDtlvw records, each
 * under a fixed uppercase JSON key, with equality decided by value. Each public field and its
 * setter carry the same @JsonProperty name, so reading and writing use one key per value. equals,
 * hashCode and toString all read through the getters and visit the fields in the same order.
 * Because equals and hashCode use the same fields, equal objects always hash alike.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The fields are public as well as reachable through accessors, so callers can bypass the setters.
 * No member validates or copies what it is given.
 */
public class ConfirmMstvw {
    @JsonProperty("PRESC_DATE")
    public String PRESC_DATE;
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;
    @JsonProperty("DISPENSARY")
    public String DISPENSARY;
    @JsonProperty("PATIENT_ID")
    public String PATIENT_ID;
    @JsonProperty("INVOICE_NO")
    public String INVOICE_NO;
    /**
     * Stores the list reference it receives, so later changes to that list also change what
     * equals, hashCode and toString see here.
     */
    @JsonProperty("CONSIS_PRESC_DTLVW")
    public List<ConfirmDtlvw> CONSIS_PRESC_DTLVW;

    public String getPRESC_DATE() {
        return this.PRESC_DATE;
    }

    public String getPRESC_NO() {
        return this.PRESC_NO;
    }

    public String getDISPENSARY() {
        return this.DISPENSARY;
    }

    public String getPATIENT_ID() {
        return this.PATIENT_ID;
    }

    public String getINVOICE_NO() {
        return this.INVOICE_NO;
    }

    public List<ConfirmDtlvw> getCONSIS_PRESC_DTLVW() {
        return this.CONSIS_PRESC_DTLVW;
    }

    @JsonProperty("PRESC_DATE")
    public void setPRESC_DATE(final String PRESC_DATE) {
        this.PRESC_DATE = PRESC_DATE;
    }

    @JsonProperty("PRESC_NO")
    public void setPRESC_NO(final String PRESC_NO) {
        this.PRESC_NO = PRESC_NO;
    }

    @JsonProperty("DISPENSARY")
    public void setDISPENSARY(final String DISPENSARY) {
        this.DISPENSARY = DISPENSARY;
    }

    @JsonProperty("PATIENT_ID")
    public void setPATIENT_ID(final String PATIENT_ID) {
        this.PATIENT_ID = PATIENT_ID;
    }

    @JsonProperty("INVOICE_NO")
    public void setINVOICE_NO(final String INVOICE_NO) {
        this.INVOICE_NO = INVOICE_NO;
    }

    @JsonProperty("CONSIS_PRESC_DTLVW")
    public void setCONSIS_PRESC_DTLVW(final List<ConfirmDtlvw> CONSIS_PRESC_DTLVW) {
        this.CONSIS_PRESC_DTLVW = CONSIS_PRESC_DTLVW;
    }

    /**
     * Two instances are equal only when every field matches, where two nulls count as equal and a
     * null never equals a non-null value.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfirmMstvw)) {
            return false;
        }
        final ConfirmMstvw other = (ConfirmMstvw)o;
        // Asking the other object's canEqual keeps the result symmetric: a subclass that overrides
        // canEqual to reject this type fails in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$PRESC_DATE = this.getPRESC_DATE();
        final Object other$PRESC_DATE = other.getPRESC_DATE();
        // Breaking out of the labelled block moves on to the next field, and falling through
        // reaches return false. For example, if this value is null and the other is "x", neither
        // break runs, so the result is false.
        checkPrescDate: {
            if (this$PRESC_DATE == null) {
                if (other$PRESC_DATE == null) {
                    break checkPrescDate;
                }
            }
            else if (this$PRESC_DATE.equals(other$PRESC_DATE)) {
                break checkPrescDate;
            }
            return false;
        }
        final Object this$PRESC_NO = this.getPRESC_NO();
        final Object other$PRESC_NO = other.getPRESC_NO();
        checkPrescNo: {
            if (this$PRESC_NO == null) {
                if (other$PRESC_NO == null) {
                    break checkPrescNo;
                }
            }
            else if (this$PRESC_NO.equals(other$PRESC_NO)) {
                break checkPrescNo;
            }
            return false;
        }
        final Object this$DISPENSARY = this.getDISPENSARY();
        final Object other$DISPENSARY = other.getDISPENSARY();
        checkDispensary: {
            if (this$DISPENSARY == null) {
                if (other$DISPENSARY == null) {
                    break checkDispensary;
                }
            }
            else if (this$DISPENSARY.equals(other$DISPENSARY)) {
                break checkDispensary;
            }
            return false;
        }
        final Object this$PATIENT_ID = this.getPATIENT_ID();
        final Object other$PATIENT_ID = other.getPATIENT_ID();
        checkPatientId: {
            if (this$PATIENT_ID == null) {
                if (other$PATIENT_ID == null) {
                    break checkPatientId;
                }
            }
            else if (this$PATIENT_ID.equals(other$PATIENT_ID)) {
                break checkPatientId;
            }
            return false;
        }
        final Object this$INVOICE_NO = this.getINVOICE_NO();
        final Object other$INVOICE_NO = other.getINVOICE_NO();
        checkInvoiceNo: {
            if (this$INVOICE_NO == null) {
                if (other$INVOICE_NO == null) {
                    break checkInvoiceNo;
                }
            }
            else if (this$INVOICE_NO.equals(other$INVOICE_NO)) {
                break checkInvoiceNo;
            }
            return false;
        }
        final Object this$CONSIS_PRESC_DTLVW = this.getCONSIS_PRESC_DTLVW();
        final Object other$CONSIS_PRESC_DTLVW = other.getCONSIS_PRESC_DTLVW();
        // The list is compared last through its own equals, which by the List contract matches
        // sizes and then elements in order using ConfirmDtlvw's equals. An empty list does not
        // equal null.
        if (this$CONSIS_PRESC_DTLVW == null) {
            if (other$CONSIS_PRESC_DTLVW == null) {
                return true;
            }
        }
        else if (this$CONSIS_PRESC_DTLVW.equals(other$CONSIS_PRESC_DTLVW)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ConfirmMstvw;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 when it
     * is null. With every field null the steps run 102, 6061, 357642, 21100921 and 1244954382, and
     * the sixth step wraps in int arithmetic to 437864549.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $PRESC_DATE = this.getPRESC_DATE();
        result = result * 59 + (($PRESC_DATE == null) ? 43 : $PRESC_DATE.hashCode());
        final Object $PRESC_NO = this.getPRESC_NO();
        result = result * 59 + (($PRESC_NO == null) ? 43 : $PRESC_NO.hashCode());
        final Object $DISPENSARY = this.getDISPENSARY();
        result = result * 59 + (($DISPENSARY == null) ? 43 : $DISPENSARY.hashCode());
        final Object $PATIENT_ID = this.getPATIENT_ID();
        result = result * 59 + (($PATIENT_ID == null) ? 43 : $PATIENT_ID.hashCode());
        final Object $INVOICE_NO = this.getINVOICE_NO();
        result = result * 59 + (($INVOICE_NO == null) ? 43 : $INVOICE_NO.hashCode());
        final Object $CONSIS_PRESC_DTLVW = this.getCONSIS_PRESC_DTLVW();
        result = result * 59 + (($CONSIS_PRESC_DTLVW == null) ? 43 : $CONSIS_PRESC_DTLVW.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and the list prints through its own toString.
     */
    public String toString() {
        return "ConfirmMstvw(PRESC_DATE=" + this.getPRESC_DATE() + ", PRESC_NO=" + this.getPRESC_NO() + ", DISPENSARY=" + this.getDISPENSARY() + ", PATIENT_ID=" + this.getPATIENT_ID() + ", INVOICE_NO=" + this.getINVOICE_NO() + ", CONSIS_PRESC_DTLVW=" + this.getCONSIS_PRESC_DTLVW() + ")";
    }
}
