/*
 * Holds the result of a payment as a plain mutable bean: order and certificate numbers, an area
 * code, one settlement object, a list of settlement details, and several string flags and codes.
 * Setters store values with no validation, so any field may be null. equals, hashCode and toString
 * all read the same nine fields through the getters, so the three agree on what an instance's
 * value is.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class PaymentResponse {
    @ApiModelProperty(value="支付订单号")
    private String payOrderNo;
    @ApiModelProperty(value = "就诊凭证编号")
    private String mdtrtCertNo;
    /**
     * Unlike the other fields this one is public, so code can assign it without calling
     * setInsuplcAdmdvs. equals, hashCode and toString still read it through getInsuplcAdmdvs,
     * which returns whatever was assigned either way.
     */
    @ApiModelProperty(value = "参保地医保区划办理异地就医业务时，此项必填，如不填写默认为本地就医业务。本地就医业务如果交易输入中含有人员编号，此项必填，可调用【1101】人员信息获取交易取得。")
    public String insuplcAdmdvs;
    @ApiModelProperty(value ="结算信息")
    private Setlinfo setlinfo;
    /**
     * setSetldetail stores the caller's list by reference and getSetldetail returns that same
     * list. Later changes to the list therefore show up in this object and in its equals and
     * hashCode.
     */
    @ApiModelProperty(value = "结算信息详情")
    private List<Setldetail> setldetail;
    @ApiModelProperty(value = "是否使用个账")
    private String acct_used_flag;
    private String psn_setlway;
    @ApiModelProperty(value = "病种编码")
    private String diseCodg;
    @ApiModelProperty(value = "病种名称")
    private String diseName;

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getMdtrtCertNo() {
        return mdtrtCertNo;
    }

    public String getInsuplcAdmdvs() {
        return insuplcAdmdvs;
    }

    public Setlinfo getSetlinfo() {
        return setlinfo;
    }

    public List<Setldetail> getSetldetail() {
        return setldetail;
    }

    public String getAcct_used_flag() {
        return acct_used_flag;
    }

    public String getPsn_setlway() {
        return psn_setlway;
    }

    public String getDiseCodg() {
        return diseCodg;
    }

    public String getDiseName() {
        return diseName;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setMdtrtCertNo(String mdtrtCertNo) {
        this.mdtrtCertNo = mdtrtCertNo;
    }

    public void setInsuplcAdmdvs(String insuplcAdmdvs) {
        this.insuplcAdmdvs = insuplcAdmdvs;
    }

    public void setSetlinfo(Setlinfo setlinfo) {
        this.setlinfo = setlinfo;
    }

    public void setSetldetail(List<Setldetail> setldetail) {
        this.setldetail = setldetail;
    }

    public void setAcct_used_flag(String acct_used_flag) {
        this.acct_used_flag = acct_used_flag;
    }

    public void setPsn_setlway(String psn_setlway) {
        this.psn_setlway = psn_setlway;
    }

    public void setDiseCodg(String diseCodg) {
        this.diseCodg = diseCodg;
    }

    public void setDiseName(String diseName) {
        this.diseName = diseName;
    }

    /**
     * Compares the nine fields one by one in declaration order and returns false at the first
     * mismatch. Two nulls count as equal, but a null against a value does not. Setlinfo and the
     * Setldetail list are compared with their own equals, so for the list both element order and
     * each element's equals matter.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaymentResponse)) return false;
        PaymentResponse other = (PaymentResponse) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain PaymentResponse, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$payOrderNo = this.getPayOrderNo();
        Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        Object this$mdtrtCertNo = this.getMdtrtCertNo();
        Object other$mdtrtCertNo = other.getMdtrtCertNo();
        if (this$mdtrtCertNo == null ? other$mdtrtCertNo != null : !this$mdtrtCertNo.equals(other$mdtrtCertNo))
            return false;
        Object this$insuplcAdmdvs = this.getInsuplcAdmdvs();
        Object other$insuplcAdmdvs = other.getInsuplcAdmdvs();
        if (this$insuplcAdmdvs == null ? other$insuplcAdmdvs != null : !this$insuplcAdmdvs.equals(other$insuplcAdmdvs))
            return false;
        Object this$setlinfo = this.getSetlinfo();
        Object other$setlinfo = other.getSetlinfo();
        if (this$setlinfo == null ? other$setlinfo != null : !this$setlinfo.equals(other$setlinfo)) return false;
        Object this$setldetail = this.getSetldetail();
        Object other$setldetail = other.getSetldetail();
        if (this$setldetail == null ? other$setldetail != null : !this$setldetail.equals(other$setldetail))
            return false;
        Object this$acct_used_flag = this.getAcct_used_flag();
        Object other$acct_used_flag = other.getAcct_used_flag();
        if (this$acct_used_flag == null ? other$acct_used_flag != null : !this$acct_used_flag.equals(other$acct_used_flag))
            return false;
        Object this$psn_setlway = this.getPsn_setlway();
        Object other$psn_setlway = other.getPsn_setlway();
        if (this$psn_setlway == null ? other$psn_setlway != null : !this$psn_setlway.equals(other$psn_setlway))
            return false;
        Object this$diseCodg = this.getDiseCodg();
        Object other$diseCodg = other.getDiseCodg();
        if (this$diseCodg == null ? other$diseCodg != null : !this$diseCodg.equals(other$diseCodg)) return false;
        Object this$diseName = this.getDiseName();
        Object other$diseName = other.getDiseName();
        if (this$diseName == null ? other$diseName != null : !this$diseName.equals(other$diseName)) return false;
        return true;
    }

    /**
     * Accepts any PaymentResponse or subclass instance. A subclass can override this to narrow the
     * match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PaymentResponse;
    }

    /**
     * Folds each field into a running int by multiplying by 59 and then adding the field's hash,
     * or 43 for null. It uses the same fields as equals, so equal objects hash alike. With
     * payOrderNo and mdtrtCertNo both null, the first two steps give 1*59+43 = 102, then 102*59+43
     * = 6061. Larger results overflow and wrap as int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        Object $mdtrtCertNo = this.getMdtrtCertNo();
        result = result * PRIME + ($mdtrtCertNo == null ? 43 : $mdtrtCertNo.hashCode());
        Object $insuplcAdmdvs = this.getInsuplcAdmdvs();
        result = result * PRIME + ($insuplcAdmdvs == null ? 43 : $insuplcAdmdvs.hashCode());
        Object $setlinfo = this.getSetlinfo();
        result = result * PRIME + ($setlinfo == null ? 43 : $setlinfo.hashCode());
        Object $setldetail = this.getSetldetail();
        result = result * PRIME + ($setldetail == null ? 43 : $setldetail.hashCode());
        Object $acct_used_flag = this.getAcct_used_flag();
        result = result * PRIME + ($acct_used_flag == null ? 43 : $acct_used_flag.hashCode());
        Object $psn_setlway = this.getPsn_setlway();
        result = result * PRIME + ($psn_setlway == null ? 43 : $psn_setlway.hashCode());
        Object $diseCodg = this.getDiseCodg();
        result = result * PRIME + ($diseCodg == null ? 43 : $diseCodg.hashCode());
        Object $diseName = this.getDiseName();
        result = result * PRIME + ($diseName == null ? 43 : $diseName.hashCode());
        return result;
    }

    /**
     * Joins each field's name and value. Null fields print as null, and setlinfo and the list
     * print through their own toString.
     */
    public String toString() {
        return "PaymentResponse(payOrderNo=" + this.getPayOrderNo() + ", mdtrtCertNo=" + this.getMdtrtCertNo() + ", insuplcAdmdvs=" + this.getInsuplcAdmdvs() + ", setlinfo=" + this.getSetlinfo() + ", setldetail=" + this.getSetldetail() + ", acct_used_flag=" + this.getAcct_used_flag() + ", psn_setlway=" + this.getPsn_setlway() + ", diseCodg=" + this.getDiseCodg() + ", diseName=" + this.getDiseName() + ")";
    }
}
