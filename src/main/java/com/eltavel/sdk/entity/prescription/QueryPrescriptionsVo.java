/*
 * Extends a western-medicine prescription view and keeps the outpatient number in its own field,
 * overriding the inherited accessors for it. Its equals, hashCode and toString look only at that
 * number and do not call the parent's versions, so inherited values play no part in them.
 */
package com.eltavel.sdk.entity.prescription;

import com.eltavel.sdk.entity.respones.WesternMedicinePrescriptionsVo;
import io.swagger.annotations.ApiModelProperty;

public class QueryPrescriptionsVo extends WesternMedicinePrescriptionsVo {

    @ApiModelProperty(value = "门诊号")
    private String outpatientNo;

    /**
     * Because this overrides the parent getter, any parent code that calls getOutpatientNo on such
     * an object reads this field.
     */
    @Override
    public String getOutpatientNo() {
        return outpatientNo;
    }

    @Override
    public void setOutpatientNo(String outpatientNo) {
        this.outpatientNo = outpatientNo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryPrescriptionsVo)) return false;
        final QueryPrescriptionsVo other = (QueryPrescriptionsVo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$outpatientNo = this.getOutpatientNo();
        final Object other$outpatientNo = other.getOutpatientNo();
        if (this$outpatientNo == null ? other$outpatientNo != null : !((Object) this$outpatientNo).equals(other$outpatientNo))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryPrescriptionsVo;
    }

    /**
     * Only one field feeds the hash: 1 * 59 plus its hash, or 102 when it is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $outpatientNo = this.getOutpatientNo();
        result = result * PRIME + ($outpatientNo == null ? 43 : $outpatientNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryPrescriptionsVo(outpatientNo=" + this.getOutpatientNo() + ")";
    }
}
