/*
 * Jackson-bound holder for a reply made of two Integer codes and a message string, each under a
 * fixed uppercase JSON key, with equality decided by value. equals and hashCode both visit RETVAL,
 * then RETCODE, then RETMSG. That order differs from the order the fields are declared, but it is
 * the same in both methods, so equal objects hash alike.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfirmResult {
    /**
     * Uses Integer rather than int, so a null value stays distinct from 0.
     */
    @JsonProperty("RETVAL")
    public Integer RETVAL;
    @JsonProperty("RETMSG")
    public String RETMSG;
    @JsonProperty("RETCODE")
    public Integer RETCODE;

    public Integer getRETVAL() {
        return this.RETVAL;
    }

    public String getRETMSG() {
        return this.RETMSG;
    }

    public Integer getRETCODE() {
        return this.RETCODE;
    }

    @JsonProperty("RETVAL")
    public void setRETVAL(final Integer RETVAL) {
        this.RETVAL = RETVAL;
    }

    @JsonProperty("RETMSG")
    public void setRETMSG(final String RETMSG) {
        this.RETMSG = RETMSG;
    }

    @JsonProperty("RETCODE")
    public void setRETCODE(final Integer RETCODE) {
        this.RETCODE = RETCODE;
    }

    /**
     * Integer.equals compares numeric values, so two separately boxed codes with the same number
     * match even when they are different objects.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConfirmResult)) {
            return false;
        }
        final ConfirmResult other = (ConfirmResult)o;
        // Defers to the other object's canEqual so that a subclass rejecting this type makes
        // equality fail both ways.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$RETVAL = this.getRETVAL();
        final Object other$RETVAL = other.getRETVAL();
        checkRetval: {
            if (this$RETVAL == null) {
                if (other$RETVAL == null) {
                    break checkRetval;
                }
            }
            else if (this$RETVAL.equals(other$RETVAL)) {
                break checkRetval;
            }
            return false;
        }
        final Object this$RETCODE = this.getRETCODE();
        final Object other$RETCODE = other.getRETCODE();
        checkRetcode: {
            if (this$RETCODE == null) {
                if (other$RETCODE == null) {
                    break checkRetcode;
                }
            }
            else if (this$RETCODE.equals(other$RETCODE)) {
                break checkRetcode;
            }
            return false;
        }
        final Object this$RETMSG = this.getRETMSG();
        final Object other$RETMSG = other.getRETMSG();
        if (this$RETMSG == null) {
            if (other$RETMSG == null) {
                return true;
            }
        }
        else if (this$RETMSG.equals(other$RETMSG)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ConfirmResult;
    }

    /**
     * Same scheme as the other confirm classes: start at 1, then multiply by 59 and add each
     * field's hash, or 43 for null. With all fields null this gives 102, 6061 and 357642. With
     * RETVAL 0 and the rest null it gives 59, 3524 and 207959.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $RETVAL = this.getRETVAL();
        result = result * 59 + (($RETVAL == null) ? 43 : $RETVAL.hashCode());
        final Object $RETCODE = this.getRETCODE();
        result = result * 59 + (($RETCODE == null) ? 43 : $RETCODE.hashCode());
        final Object $RETMSG = this.getRETMSG();
        result = result * 59 + (($RETMSG == null) ? 43 : $RETMSG.hashCode());
        return result;
    }

    public String toString() {
        return "ConfirmResult(RETVAL=" + this.getRETVAL() + ", RETMSG=" + this.getRETMSG() + ", RETCODE=" + this.getRETCODE() + ")";
    }
}
