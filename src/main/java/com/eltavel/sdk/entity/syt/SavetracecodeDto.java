/*
 * Carries one submission of scanned trace codes for a drug line on an outbound bill, with every
 * field held as a String. billno, drugcodes, goodscode and batch_no must be non-blank when a
 * validator runs over an instance. The other seven fields have no constraints at all. equals and
 * hashCode use all eleven fields in the same order, and toString prints all of them.
 */
package com.eltavel.sdk.entity.syt;

import javax.validation.constraints.NotBlank;

/**
 * 【保存类】出库药品追溯码提交
 */
public class SavetracecodeDto {
    @NotBlank(message = "【】不能为空")
    private String billno;
    @NotBlank(message = "【】不能为空")
    private String drugcodes;
    @NotBlank(message = "【】不能为空")
    private String goodscode;
    @NotBlank(message = "【】不能为空")
    private String batch_no;
    /**
     * expire_date and the three fields after it are free text with no format check. Any string, or
     * null, is accepted, and it is left to whoever reads them to interpret their contents.
     */
    private String expire_date;
    private String codes_amount;
    private String scanusercode;
    private String isforcesave;
    private String event_id;
    private String wholeorderno;
    private String warehouse_code;

    public String getBillno() {
        return this.billno;
    }

    public String getDrugcodes() {
        return this.drugcodes;
    }

    public String getGoodscode() {
        return this.goodscode;
    }

    public String getBatch_no() {
        return this.batch_no;
    }

    public String getExpire_date() {
        return this.expire_date;
    }

    public String getCodes_amount() {
        return this.codes_amount;
    }

    public String getScanusercode() {
        return this.scanusercode;
    }

    public String getIsforcesave() {
        return this.isforcesave;
    }

    public String getEvent_id() {
        return this.event_id;
    }

    public String getWholeorderno() {
        return this.wholeorderno;
    }

    public String getWarehouse_code() {
        return this.warehouse_code;
    }

    public void setBillno(final String billno) {
        this.billno = billno;
    }

    public void setDrugcodes(final String drugcodes) {
        this.drugcodes = drugcodes;
    }

    public void setGoodscode(final String goodscode) {
        this.goodscode = goodscode;
    }

    public void setBatch_no(final String batch_no) {
        this.batch_no = batch_no;
    }

    public void setExpire_date(final String expire_date) {
        this.expire_date = expire_date;
    }

    public void setCodes_amount(final String codes_amount) {
        this.codes_amount = codes_amount;
    }

    public void setScanusercode(final String scanusercode) {
        this.scanusercode = scanusercode;
    }

    public void setIsforcesave(final String isforcesave) {
        this.isforcesave = isforcesave;
    }

    public void setEvent_id(final String event_id) {
        this.event_id = event_id;
    }

    public void setWholeorderno(final String wholeorderno) {
        this.wholeorderno = wholeorderno;
    }

    public void setWarehouse_code(final String warehouse_code) {
        this.warehouse_code = warehouse_code;
    }

    /**
     * Uses the same check order as other equals methods of this kind: same reference, then type,
     * then canEqual, then each field in declaration order. Two null fields count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SavetracecodeDto)) return false;
        final SavetracecodeDto other = (SavetracecodeDto) o;
        // Asking the other object's canEqual keeps the result symmetric if a subclass narrows
        // which types it will compare against.
        if (!other.canEqual((Object) this)) return false;
        final Object this$billno = this.getBillno();
        final Object other$billno = other.getBillno();
        if (this$billno == null ? other$billno != null : !this$billno.equals(other$billno)) return false;
        final Object this$drugcodes = this.getDrugcodes();
        final Object other$drugcodes = other.getDrugcodes();
        if (this$drugcodes == null ? other$drugcodes != null : !this$drugcodes.equals(other$drugcodes)) return false;
        final Object this$goodscode = this.getGoodscode();
        final Object other$goodscode = other.getGoodscode();
        if (this$goodscode == null ? other$goodscode != null : !this$goodscode.equals(other$goodscode)) return false;
        final Object this$batch_no = this.getBatch_no();
        final Object other$batch_no = other.getBatch_no();
        if (this$batch_no == null ? other$batch_no != null : !this$batch_no.equals(other$batch_no)) return false;
        final Object this$expire_date = this.getExpire_date();
        final Object other$expire_date = other.getExpire_date();
        if (this$expire_date == null ? other$expire_date != null : !this$expire_date.equals(other$expire_date))
            return false;
        final Object this$codes_amount = this.getCodes_amount();
        final Object other$codes_amount = other.getCodes_amount();
        if (this$codes_amount == null ? other$codes_amount != null : !this$codes_amount.equals(other$codes_amount))
            return false;
        final Object this$scanusercode = this.getScanusercode();
        final Object other$scanusercode = other.getScanusercode();
        if (this$scanusercode == null ? other$scanusercode != null : !this$scanusercode.equals(other$scanusercode))
            return false;
        final Object this$isforcesave = this.getIsforcesave();
        final Object other$isforcesave = other.getIsforcesave();
        if (this$isforcesave == null ? other$isforcesave != null : !this$isforcesave.equals(other$isforcesave))
            return false;
        final Object this$event_id = this.getEvent_id();
        final Object other$event_id = other.getEvent_id();
        if (this$event_id == null ? other$event_id != null : !this$event_id.equals(other$event_id)) return false;
        final Object this$wholeorderno = this.getWholeorderno();
        final Object other$wholeorderno = other.getWholeorderno();
        if (this$wholeorderno == null ? other$wholeorderno != null : !this$wholeorderno.equals(other$wholeorderno))
            return false;
        final Object this$warehouse_code = this.getWarehouse_code();
        final Object other$warehouse_code = other.getWarehouse_code();
        if (this$warehouse_code == null ? other$warehouse_code != null : !this$warehouse_code.equals(other$warehouse_code))
            return false;
        return true;
    }

    /**
     * Returns true for any instance of this type or of a subclass. A subclass can override it to
     * limit equality to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SavetracecodeDto;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field it multiplies by 59 and adds that field's hash,
        // or 43 when the field is null. For example, with billno "A" (String hash 65) the first
        // step gives 1*59+65=124. If drugcodes is null, the next step gives 124*59+43=7359.
        final int PRIME = 59;
        int result = 1;
        final Object $billno = this.getBillno();
        result = result * PRIME + ($billno == null ? 43 : $billno.hashCode());
        final Object $drugcodes = this.getDrugcodes();
        result = result * PRIME + ($drugcodes == null ? 43 : $drugcodes.hashCode());
        final Object $goodscode = this.getGoodscode();
        result = result * PRIME + ($goodscode == null ? 43 : $goodscode.hashCode());
        final Object $batch_no = this.getBatch_no();
        result = result * PRIME + ($batch_no == null ? 43 : $batch_no.hashCode());
        final Object $expire_date = this.getExpire_date();
        result = result * PRIME + ($expire_date == null ? 43 : $expire_date.hashCode());
        final Object $codes_amount = this.getCodes_amount();
        result = result * PRIME + ($codes_amount == null ? 43 : $codes_amount.hashCode());
        final Object $scanusercode = this.getScanusercode();
        result = result * PRIME + ($scanusercode == null ? 43 : $scanusercode.hashCode());
        final Object $isforcesave = this.getIsforcesave();
        result = result * PRIME + ($isforcesave == null ? 43 : $isforcesave.hashCode());
        final Object $event_id = this.getEvent_id();
        result = result * PRIME + ($event_id == null ? 43 : $event_id.hashCode());
        final Object $wholeorderno = this.getWholeorderno();
        result = result * PRIME + ($wholeorderno == null ? 43 : $wholeorderno.hashCode());
        final Object $warehouse_code = this.getWarehouse_code();
        result = result * PRIME + ($warehouse_code == null ? 43 : $warehouse_code.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Joins all eleven fields in declaration order, with null values shown as "null".
        return "SavetracecodeDto(billno=" + this.getBillno() + ", drugcodes=" + this.getDrugcodes() + ", goodscode=" + this.getGoodscode() + ", batch_no=" + this.getBatch_no() + ", expire_date=" + this.getExpire_date() + ", codes_amount=" + this.getCodes_amount() + ", scanusercode=" + this.getScanusercode() + ", isforcesave=" + this.getIsforcesave() + ", event_id=" + this.getEvent_id() + ", wholeorderno=" + this.getWholeorderno() + ", warehouse_code=" + this.getWarehouse_code() + ")";
    }
}
