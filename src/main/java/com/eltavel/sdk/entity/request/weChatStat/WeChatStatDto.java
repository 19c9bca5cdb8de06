/*
 * Holds the parameters of a statistics query: a type, a tenant, a department code, an srlb value
 * and three date ranges. The ranges are the current one, a same-period one and a previous-period
 * one, as the field comments name them. Dates are kept as plain strings; nothing here parses,
 * orders or validates them, so a begin after its end passes through unchanged. The equals,
 * hashCode and toString methods all cover every one of the ten fields.
 */
package com.eltavel.sdk.entity.request.weChatStat;

/**
 * Only the default constructor exists, so every field starts null until a setter is called; a null
 * field still compares and hashes normally.
 */
public class WeChatStatDto {

    /**
     * 查询类型
     */
    private Integer type;
    /**
     * 开始时间
     */
    private String beginDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * A free-form string with no check on its format; equals compares it exactly.
     */
    private String deptCode;
    private Integer tenantId;


    /**
     * 同期开始时间
     */
    private String lastBeginDate;
    /**
     * 同期结束时间
     */
    private String lastEndDate;
    /**
     * 上期开始时间
     */
    private String periodBeginDate;
    /**
     * 上期结束时间
     */
    private String periodEndDate;


    /**
     * Stored and compared as given, with the same null-safe rules as the other fields.
     */
    private String srlb;

    /**
     * Getters return the stored values as is, with no trimming or conversion.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public Integer getType() {
        return type;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getLastBeginDate() {
        return lastBeginDate;
    }

    public String getLastEndDate() {
        return lastEndDate;
    }

    public String getPeriodBeginDate() {
        return periodBeginDate;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public String getSrlb() {
        return srlb;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setLastBeginDate(String lastBeginDate) {
        this.lastBeginDate = lastBeginDate;
    }

    public void setLastEndDate(String lastEndDate) {
        this.lastEndDate = lastEndDate;
    }

    public void setPeriodBeginDate(String periodBeginDate) {
        this.periodBeginDate = periodBeginDate;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setSrlb(String srlb) {
        this.srlb = srlb;
    }

    /**
     * Checks the two Integer fields, type and tenantId, first and then the eight String fields in
     * declaration order, returning false at the first pair that differs. Date strings are matched
     * by String.equals, so two values naming the same day in different formats count as different.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WeChatStatDto)) return false;
        final WeChatStatDto other = (WeChatStatDto) o;
        // The reverse canEqual call keeps equality symmetric when a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        // Null-safe test: both null is a match, and exactly one null is a mismatch.
        if (this$type == null ? other$type != null : !((Object) this$type).equals(other$type)) return false;
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !((Object) this$tenantId).equals(other$tenantId))
            return false;
        final Object this$beginDate = this.getBeginDate();
        final Object other$beginDate = other.getBeginDate();
        if (this$beginDate == null ? other$beginDate != null : !((Object) this$beginDate).equals(other$beginDate))
            return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !((Object) this$endDate).equals(other$endDate)) return false;
        final Object this$deptCode = this.getDeptCode();
        final Object other$deptCode = other.getDeptCode();
        if (this$deptCode == null ? other$deptCode != null : !((Object) this$deptCode).equals(other$deptCode))
            return false;
        final Object this$lastBeginDate = this.getLastBeginDate();
        final Object other$lastBeginDate = other.getLastBeginDate();
        if (this$lastBeginDate == null ? other$lastBeginDate != null : !((Object) this$lastBeginDate).equals(other$lastBeginDate))
            return false;
        final Object this$lastEndDate = this.getLastEndDate();
        final Object other$lastEndDate = other.getLastEndDate();
        if (this$lastEndDate == null ? other$lastEndDate != null : !((Object) this$lastEndDate).equals(other$lastEndDate))
            return false;
        final Object this$periodBeginDate = this.getPeriodBeginDate();
        final Object other$periodBeginDate = other.getPeriodBeginDate();
        if (this$periodBeginDate == null ? other$periodBeginDate != null : !((Object) this$periodBeginDate).equals(other$periodBeginDate))
            return false;
        final Object this$periodEndDate = this.getPeriodEndDate();
        final Object other$periodEndDate = other.getPeriodEndDate();
        if (this$periodEndDate == null ? other$periodEndDate != null : !((Object) this$periodEndDate).equals(other$periodEndDate))
            return false;
        final Object this$srlb = this.getSrlb();
        final Object other$srlb = other.getSrlb();
        if (this$srlb == null ? other$srlb != null : !((Object) this$srlb).equals(other$srlb)) return false;
        return true;
    }

    /**
     * Called by equals on the other object; a subclass that adds fields can override it so that
     * plain instances no longer match it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WeChatStatDto;
    }

    /**
     * Mixes the same ten fields as equals, in the same order, by result = result * 59 + part, with
     * 43 standing for null, so equal objects always hash the same. With type = 1 and everything
     * else null, the first two steps give 1 * 59 + 1 = 60, then 60 * 59 + 43 = 3583; later steps
     * can overflow and wrap.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $beginDate = this.getBeginDate();
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $deptCode = this.getDeptCode();
        result = result * PRIME + ($deptCode == null ? 43 : $deptCode.hashCode());
        final Object $lastBeginDate = this.getLastBeginDate();
        result = result * PRIME + ($lastBeginDate == null ? 43 : $lastBeginDate.hashCode());
        final Object $lastEndDate = this.getLastEndDate();
        result = result * PRIME + ($lastEndDate == null ? 43 : $lastEndDate.hashCode());
        final Object $periodBeginDate = this.getPeriodBeginDate();
        result = result * PRIME + ($periodBeginDate == null ? 43 : $periodBeginDate.hashCode());
        final Object $periodEndDate = this.getPeriodEndDate();
        result = result * PRIME + ($periodEndDate == null ? 43 : $periodEndDate.hashCode());
        final Object $srlb = this.getSrlb();
        result = result * PRIME + ($srlb == null ? 43 : $srlb.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order, which differs from the order equals compares them in;
     * unset fields print as null.
     */
    public String toString() {
        return "WeChatStatDto(type=" + this.getType() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", deptCode=" + this.getDeptCode() + ", tenantId=" + this.getTenantId() + ", lastBeginDate=" + this.getLastBeginDate() + ", lastEndDate=" + this.getLastEndDate() + ", periodBeginDate=" + this.getPeriodBeginDate() + ", periodEndDate=" + this.getPeriodEndDate() + ", srlb=" + this.getSrlb() + ")";
    }
}
