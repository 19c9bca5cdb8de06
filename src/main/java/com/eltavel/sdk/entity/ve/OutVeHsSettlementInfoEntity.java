/*
 * Holds one row of the out_ve_hs_settlement_info table as a mutable bean. MyBatis-Plus maps the
 * class to that table through @TableName and each field to its column through @TableField. Bean
 * Validation annotations mark seven fields that a validator rejects when null or blank. The
 * accessors store and return values as given, with no check, copy or conversion. equals and
 * hashCode read the same fields through the getters in the same order, so equal instances always
 * hash alike, but any setter call can change both results.
 */
package com.eltavel.sdk.entity.ve;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 结算交换记录表 实体类
 * @TableName out_ve_hs_settlement_info
 */
@TableName(value ="out_ve_hs_settlement_info")
public class OutVeHsSettlementInfoEntity implements Serializable {
    /**
     * Written into every serialized instance; deserialization fails with InvalidClassException
     * when the value in the stream differs from the loaded class's value, so changing it makes
     * bytes written under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 个人账户共济支付金额
     */
    @TableField(value = "acct_mulaid_pay")
    @NotNull(message = "个人账户共济支付金额不可为空")
    private BigDecimal acctMulaidPay;

    /**
     * 个人账户支出
     */
    @TableField(value = "acct_pay")
    @NotNull(message = "个人账户支出不可为空")
    private BigDecimal acctPay;

    /**
     * 实际支付起付线
     */
    @TableField(value = "act_pay_dedc")
    private BigDecimal actPayDedc;

    /**
     * 年龄
     */
    @TableField(value = "age")
    private BigDecimal age;

    /**
     * BigDecimal column balc with no validation annotation, so null passes any validator run and
     * is carried through equals, hashCode and toString like every other null field.
     */
    @TableField(value = "balc")
    private BigDecimal balc;

    /**
     * 出生日期
     */
    @TableField(value = "brdy")
    private String brdy;

    /**
     * 证件号码
     */
    @TableField(value = "certno")
    private String certno;

    @TableField(value = "clr_optins")
    private String clrOptins;

    /**
     * 清算类别
     */
    @TableField(value = "clr_type")
    private String clrType;

    /**
     * 清算方式
     */
    @TableField(value = "clr_way")
    private String clrWay;

    /**
     * 创建时间
     */
    @TableField(value = "create_time")
    private Date createTime;

    /**
     * 公务员标志
     */
    @TableField(value = "cvlserv_flag")
    private String cvlservFlag;

    /**
     * 公务员补助
     */
    @TableField(value = "cvlserv_pay")
    private BigDecimal cvlservPay;

    /**
     * 疾病诊断代码
     */
    @TableField(value = "dise_codg")
    private String diseCodg;

    /**
     * 疾病诊断名称
     */
    @TableField(value = "dise_name")
    private String diseName;

    /**
     * 全自费金额
     */
    @TableField(value = "fulamt_ownpay_amt")
    private BigDecimal fulamtOwnpayAmt;

    /**
     * 基金支付总额
     */
    @TableField(value = "fund_pay_sumamt")
    @NotNull(message = "基金支付总额不可为空")
    private BigDecimal fundPaySumamt;

    /**
     * 性别
     */
    @TableField(value = "gend")
    private String gend;

    /**
     * Nullable BigDecimal amount for column hifdm_pay; equals compares it with BigDecimal.equals,
     * so 5.0 and 5.00 count as different values here.
     */
    @TableField(value = "hifdm_pay")
    private BigDecimal hifdmPay;

    /**
     * Nullable BigDecimal amount for column hifes_pay, unconstrained; it takes part in equals,
     * hashCode and toString.
     */
    @TableField(value = "hifes_pay")
    private BigDecimal hifesPay;

    /**
     * Nullable BigDecimal amount for column hifmi_pay; no validator rejects null here, and no code
     * in the class relates it to the other amount fields.
     */
    @TableField(value = "hifmi_pay")
    private BigDecimal hifmiPay;

    /**
     * Nullable BigDecimal amount for column hifob_pay, unconstrained, compared scale-sensitively
     * in equals like the other BigDecimal fields.
     */
    @TableField(value = "hifob_pay")
    private BigDecimal hifobPay;

    /**
     * 职工基本医疗保险统筹基金支出
     */
    @TableField(value = "hifp_pay")
    private BigDecimal hifpPay;

    /**
     * 医院分担金额
     */
    @TableField(value = "hosp_part_amt")
    private BigDecimal hospPartAmt;

    /**
     * ID
     */
    @TableField(value = "id")
    private Integer id;

    /**
     * BigDecimal column inscp_scp_amt with no constraint; a null here hashes as 43 in hashCode and
     * prints as "null" in toString.
     */
    @TableField(value = "inscp_scp_amt")
    private BigDecimal inscpScpAmt;

    /**
     * 参保地医保区划
     */
    @TableField(value = "insuplc_admdvs")
    private String insuplcAdmdvs;

    /**
     * 险种
     */
    @TableField(value = "insutype")
    private String insutype;

    /**
     * 医疗救助基金支出
     */
    @TableField(value = "maf_pay")
    private BigDecimal mafPay;

    /**
     * 就诊凭证类型
     */
    @TableField(value = "mdtrt_cert_type")
    private String mdtrtCertType;

    /**
     * 就诊ID
     */
    @TableField(value = "mdtrt_id")
    @NotBlank(message = "就诊ID不可为空")
    private String mdtrtId;

    /**
     * 医疗类别
     */
    @TableField(value = "med_type")
    private String medType;

    /**
     * 医疗费总额
     */
    @TableField(value = "medfee_sumamt")
    private BigDecimal medfeeSumamt;

    /**
     * 医药机构结算ID
     */
    @TableField(value = "medins_setl_id")
    private String medinsSetlId;

    /**
     * 民族
     */
    @TableField(value = "naty")
    private String naty;

    /**
     * 其他支出
     */
    @TableField(value = "oth_pay")
    private BigDecimal othPay;

    /**
     * 超限额自负
     */
    @TableField(value = "overlmt_selfpay")
    private BigDecimal overlmtSelfpay;

    /**
     * 按比例自负
     */
    @TableField(value = "pool_prop_selfpay")
    private BigDecimal poolPropSelfpay;

    /**
     * 先行自付金额
     */
    @TableField(value = "preselfpay_amt")
    private BigDecimal preselfpayAmt;

    /**
     * 个人现金支付
     */
    @TableField(value = "psn_cash_pay")
    private BigDecimal psnCashPay;

    /**
     * 人员证件类型
     */
    @TableField(value = "psn_cert_type")
    private String psnCertType;

    /**
     * 人员姓名
     */
    @TableField(value = "psn_name")
    private String psnName;

    /**
     * 个人参保编号
     */
    @TableField(value = "psn_no")
    @NotBlank(message = "个人参保编号不可为空")
    private String psnNo;

    /**
     * BigDecimal column psn_part_amt, unconstrained; no code in the class checks it against
     * hospPartAmt or any other amount.
     */
    @TableField(value = "psn_part_amt")
    private BigDecimal psnPartAmt;

    /**
     * 人员类别
     */
    @TableField(value = "psn_type")
    private String psnType;

    /**
     * 结算ID
     */
    @TableField(value = "setl_id")
    @NotBlank(message = "结算ID不可为空")
    private String setlId;

    /**
     * 结算清单流水号
     */
    @TableField(value = "setl_list_id")
    private String setlListId;

    /**
     * 结算时间
     */
    @TableField(value = "setl_time")
    private String setlTime;

    /**
     * 清单信息
     */
    @TableField(value = "setldetail")
    private String setldetail;

    /**
     * 结算类型
     */
    @TableField(value = "settlment_status")
    @NotBlank(message = "结算类型不可为空")
    private String settlmentStatus;

    /**
     * 租户ID
     */
    @TableField(value = "tenant_id")
    private Integer tenantId;

    /**
     * 更新时间
     */
    @TableField(value = "update_time")
    private Date updateTime;

    /**
     * 上传状态
     */
    @TableField(value = "upload_status")
    private String uploadStatus;

    /**
     * 第一次结算的结算主信息ID--退费使用
     */
    @TableField(value = "back_setl_id")
    private String backSetlId;

    public BigDecimal getAcctMulaidPay() {
        return this.acctMulaidPay;
    }

    public BigDecimal getAcctPay() {
        return this.acctPay;
    }

    public BigDecimal getActPayDedc() {
        return this.actPayDedc;
    }

    /**
     * Age is held as a BigDecimal, not an int; converting with intValueExact throws
     * ArithmeticException for a fractional value such as 35.5, while intValue silently truncates
     * it to 35.
     */
    public BigDecimal getAge() {
        return this.age;
    }

    public BigDecimal getBalc() {
        return this.balc;
    }

    /**
     * Returns the birth date as the raw String stored; the class enforces no format, so callers
     * that parse it must handle any layout or null.
     */
    public String getBrdy() {
        return this.brdy;
    }

    /**
     * Returns the stored String unchanged; no format or length is checked, and the same value
     * appears verbatim in toString output.
     */
    public String getCertno() {
        return this.certno;
    }

    public String getClrOptins() {
        return this.clrOptins;
    }

    public String getClrType() {
        return this.clrType;
    }

    public String getClrWay() {
        return this.clrWay;
    }

    /**
     * Returns the same Date object the field holds; calling setTime on the result changes this
     * entity, and with it the result of equals and hashCode.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCvlservFlag() {
        return this.cvlservFlag;
    }

    public BigDecimal getCvlservPay() {
        return this.cvlservPay;
    }

    public String getDiseCodg() {
        return this.diseCodg;
    }

    public String getDiseName() {
        return this.diseName;
    }

    /**
     * Returns the stored amount as is; no code in the class derives or checks it against the other
     * amount fields.
     */
    public BigDecimal getFulamtOwnpayAmt() {
        return this.fulamtOwnpayAmt;
    }

    public BigDecimal getFundPaySumamt() {
        return this.fundPaySumamt;
    }

    public String getGend() {
        return this.gend;
    }

    public BigDecimal getHifdmPay() {
        return this.hifdmPay;
    }

    public BigDecimal getHifesPay() {
        return this.hifesPay;
    }

    public BigDecimal getHifmiPay() {
        return this.hifmiPay;
    }

    public BigDecimal getHifobPay() {
        return this.hifobPay;
    }

    public BigDecimal getHifpPay() {
        return this.hifpPay;
    }

    public BigDecimal getHospPartAmt() {
        return this.hospPartAmt;
    }

    /**
     * Integer wrapper, so an absent id reads as null; unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getId() {
        return this.id;
    }

    public BigDecimal getInscpScpAmt() {
        return this.inscpScpAmt;
    }

    public String getInsuplcAdmdvs() {
        return this.insuplcAdmdvs;
    }

    public String getInsutype() {
        return this.insutype;
    }

    public BigDecimal getMafPay() {
        return this.mafPay;
    }

    public String getMdtrtCertType() {
        return this.mdtrtCertType;
    }

    public String getMdtrtId() {
        return this.mdtrtId;
    }

    public String getMedType() {
        return this.medType;
    }

    /**
     * Returns the stored total as is; the class does not compute it from the individual payment
     * amounts.
     */
    public BigDecimal getMedfeeSumamt() {
        return this.medfeeSumamt;
    }

    public String getMedinsSetlId() {
        return this.medinsSetlId;
    }

    public String getNaty() {
        return this.naty;
    }

    public BigDecimal getOthPay() {
        return this.othPay;
    }

    public BigDecimal getOverlmtSelfpay() {
        return this.overlmtSelfpay;
    }

    public BigDecimal getPoolPropSelfpay() {
        return this.poolPropSelfpay;
    }

    public BigDecimal getPreselfpayAmt() {
        return this.preselfpayAmt;
    }

    public BigDecimal getPsnCashPay() {
        return this.psnCashPay;
    }

    public String getPsnCertType() {
        return this.psnCertType;
    }

    public String getPsnName() {
        return this.psnName;
    }

    public String getPsnNo() {
        return this.psnNo;
    }

    public BigDecimal getPsnPartAmt() {
        return this.psnPartAmt;
    }

    public String getPsnType() {
        return this.psnType;
    }

    /**
     * Returns the settlement id unchecked; backSetlId is a separate String with no link enforced
     * between the two.
     */
    public String getSetlId() {
        return this.setlId;
    }

    public String getSetlListId() {
        return this.setlListId;
    }

    /**
     * Settlement time is a String rather than a Date like createTime and updateTime, so sorting by
     * it orders text, not instants.
     */
    public String getSetlTime() {
        return this.setlTime;
    }

    public String getSetldetail() {
        return this.setldetail;
    }

    public String getSettlmentStatus() {
        return this.settlmentStatus;
    }

    /**
     * Integer wrapper that may be null; equals checks it second, directly after id.
     */
    public Integer getTenantId() {
        return this.tenantId;
    }

    /**
     * Returns the held Date instance itself, not a copy, so changes made through it show up in
     * this entity.
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getUploadStatus() {
        return this.uploadStatus;
    }

    /**
     * Nullable String with no constraint; equals compares it last, so two entities differing only
     * here are still unequal.
     */
    public String getBackSetlId() {
        return this.backSetlId;
    }

    /**
     * Stores the argument unchecked; a null passes here and is only reported later if a Bean
     * Validation validator checks this object.
     */
    public void setAcctMulaidPay(final BigDecimal acctMulaidPay) {
        this.acctMulaidPay = acctMulaidPay;
    }

    public void setAcctPay(final BigDecimal acctPay) {
        this.acctPay = acctPay;
    }

    public void setActPayDedc(final BigDecimal actPayDedc) {
        this.actPayDedc = actPayDedc;
    }

    /**
     * No range check; setting new BigDecimal("30") on one entity and new BigDecimal("30.0") on
     * another makes them unequal, because BigDecimal.equals compares scale.
     */
    public void setAge(final BigDecimal age) {
        this.age = age;
    }

    public void setBalc(final BigDecimal balc) {
        this.balc = balc;
    }

    /**
     * Stores the String as given; no parsing happens, so an unparseable birth date is only found
     * by code that reads it.
     */
    public void setBrdy(final String brdy) {
        this.brdy = brdy;
    }

    public void setCertno(final String certno) {
        this.certno = certno;
    }

    public void setClrOptins(final String clrOptins) {
        this.clrOptins = clrOptins;
    }

    public void setClrType(final String clrType) {
        this.clrType = clrType;
    }

    public void setClrWay(final String clrWay) {
        this.clrWay = clrWay;
    }

    /**
     * Keeps the caller's Date reference; if the caller later mutates that Date, this entity's
     * value and hashCode change with it.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCvlservFlag(final String cvlservFlag) {
        this.cvlservFlag = cvlservFlag;
    }

    public void setCvlservPay(final BigDecimal cvlservPay) {
        this.cvlservPay = cvlservPay;
    }

    public void setDiseCodg(final String diseCodg) {
        this.diseCodg = diseCodg;
    }

    public void setDiseName(final String diseName) {
        this.diseName = diseName;
    }

    public void setFulamtOwnpayAmt(final BigDecimal fulamtOwnpayAmt) {
        this.fulamtOwnpayAmt = fulamtOwnpayAmt;
    }

    /**
     * Stores the total without comparing it to medfeeSumamt or the individual fund amounts; any
     * consistency between them is up to callers.
     */
    public void setFundPaySumamt(final BigDecimal fundPaySumamt) {
        this.fundPaySumamt = fundPaySumamt;
    }

    public void setGend(final String gend) {
        this.gend = gend;
    }

    public void setHifdmPay(final BigDecimal hifdmPay) {
        this.hifdmPay = hifdmPay;
    }

    public void setHifesPay(final BigDecimal hifesPay) {
        this.hifesPay = hifesPay;
    }

    public void setHifmiPay(final BigDecimal hifmiPay) {
        this.hifmiPay = hifmiPay;
    }

    public void setHifobPay(final BigDecimal hifobPay) {
        this.hifobPay = hifobPay;
    }

    public void setHifpPay(final BigDecimal hifpPay) {
        this.hifpPay = hifpPay;
    }

    public void setHospPartAmt(final BigDecimal hospPartAmt) {
        this.hospPartAmt = hospPartAmt;
    }

    /**
     * Changing the id of an instance already held as a HashMap key or in a HashSet changes its
     * hashCode, so the collection can no longer find it.
     */
    public void setId(final Integer id) {
        this.id = id;
    }

    public void setInscpScpAmt(final BigDecimal inscpScpAmt) {
        this.inscpScpAmt = inscpScpAmt;
    }

    public void setInsuplcAdmdvs(final String insuplcAdmdvs) {
        this.insuplcAdmdvs = insuplcAdmdvs;
    }

    public void setInsutype(final String insutype) {
        this.insutype = insutype;
    }

    public void setMafPay(final BigDecimal mafPay) {
        this.mafPay = mafPay;
    }

    public void setMdtrtCertType(final String mdtrtCertType) {
        this.mdtrtCertType = mdtrtCertType;
    }

    public void setMdtrtId(final String mdtrtId) {
        this.mdtrtId = mdtrtId;
    }

    public void setMedType(final String medType) {
        this.medType = medType;
    }

    /**
     * Stores the total as given; nothing in the class sums the payment fields into it or checks
     * the result.
     */
    public void setMedfeeSumamt(final BigDecimal medfeeSumamt) {
        this.medfeeSumamt = medfeeSumamt;
    }

    public void setMedinsSetlId(final String medinsSetlId) {
        this.medinsSetlId = medinsSetlId;
    }

    public void setNaty(final String naty) {
        this.naty = naty;
    }

    public void setOthPay(final BigDecimal othPay) {
        this.othPay = othPay;
    }

    public void setOverlmtSelfpay(final BigDecimal overlmtSelfpay) {
        this.overlmtSelfpay = overlmtSelfpay;
    }

    public void setPoolPropSelfpay(final BigDecimal poolPropSelfpay) {
        this.poolPropSelfpay = poolPropSelfpay;
    }

    public void setPreselfpayAmt(final BigDecimal preselfpayAmt) {
        this.preselfpayAmt = preselfpayAmt;
    }

    public void setPsnCashPay(final BigDecimal psnCashPay) {
        this.psnCashPay = psnCashPay;
    }

    public void setPsnCertType(final String psnCertType) {
        this.psnCertType = psnCertType;
    }

    public void setPsnName(final String psnName) {
        this.psnName = psnName;
    }

    /**
     * Accepts blank input; only a validator run rejects null, "" or whitespace for this field.
     */
    public void setPsnNo(final String psnNo) {
        this.psnNo = psnNo;
    }

    public void setPsnPartAmt(final BigDecimal psnPartAmt) {
        this.psnPartAmt = psnPartAmt;
    }

    public void setPsnType(final String psnType) {
        this.psnType = psnType;
    }

    public void setSetlId(final String setlId) {
        this.setlId = setlId;
    }

    public void setSetlListId(final String setlListId) {
        this.setlListId = setlListId;
    }

    public void setSetlTime(final String setlTime) {
        this.setlTime = setlTime;
    }

    /**
     * Stores the detail text as given; the whole string is printed by toString and compared in
     * full by equals, so long values make both costly.
     */
    public void setSetldetail(final String setldetail) {
        this.setldetail = setldetail;
    }

    /**
     * Any non-blank text passes validation; the class holds no list of permitted status values.
     */
    public void setSettlmentStatus(final String settlmentStatus) {
        this.settlmentStatus = settlmentStatus;
    }

    /**
     * Nullable Integer; it participates in equals and hashCode directly after id.
     */
    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Keeps the caller's Date reference rather than copying it, so later changes to that Date
     * change this entity.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the status String as given with no constraint, so null and blank are both accepted
     * even by a validator.
     */
    public void setUploadStatus(final String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Nullable and unconstrained; setting it changes equals and hashCode like any other field.
     */
    public void setBackSetlId(final String backSetlId) {
        this.backSetlId = backSetlId;
    }

    /**
     * Two instances are equal only when every field matches: each pair is equal when both are null
     * or when the first value's equals returns true.
     */
    @Override
    public boolean equals(final java.lang.Object o) {
        // Identity shortcut: an instance is always equal to itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof OutVeHsSettlementInfoEntity)) return false;
        final OutVeHsSettlementInfoEntity other = (OutVeHsSettlementInfoEntity) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type then refuses a plain instance, keeping equals symmetric in both
        // directions.
        if (!other.canEqual((java.lang.Object) this)) return false;
        // id and tenantId are compared before the other fields, so a mismatch there returns false
        // without reading the rest.
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        // Null-safe rule repeated for every field: null equals only null, and a non-null value
        // decides with its own equals.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$tenantId = this.getTenantId();
        final java.lang.Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
        // From here the remaining fields follow declaration order, skipping id and tenantId, which
        // were already checked.
        final java.lang.Object this$acctMulaidPay = this.getAcctMulaidPay();
        final java.lang.Object other$acctMulaidPay = other.getAcctMulaidPay();
        // BigDecimal.equals compares value and scale, so new BigDecimal("10.0") and new
        // BigDecimal("10.00") fail this check even though compareTo returns 0.
        if (this$acctMulaidPay == null ? other$acctMulaidPay != null : !this$acctMulaidPay.equals(other$acctMulaidPay))
            return false;
        final java.lang.Object this$acctPay = this.getAcctPay();
        final java.lang.Object other$acctPay = other.getAcctPay();
        if (this$acctPay == null ? other$acctPay != null : !this$acctPay.equals(other$acctPay)) return false;
        final java.lang.Object this$actPayDedc = this.getActPayDedc();
        final java.lang.Object other$actPayDedc = other.getActPayDedc();
        if (this$actPayDedc == null ? other$actPayDedc != null : !this$actPayDedc.equals(other$actPayDedc))
            return false;
        final java.lang.Object this$age = this.getAge();
        final java.lang.Object other$age = other.getAge();
        // Age is a BigDecimal too, so 30 and 30.0 make two entities unequal here.
        if (this$age == null ? other$age != null : !this$age.equals(other$age)) return false;
        final java.lang.Object this$balc = this.getBalc();
        final java.lang.Object other$balc = other.getBalc();
        if (this$balc == null ? other$balc != null : !this$balc.equals(other$balc)) return false;
        final java.lang.Object this$brdy = this.getBrdy();
        final java.lang.Object other$brdy = other.getBrdy();
        // Strings compare by exact characters, so "1990-01-01" and "1990-1-1" differ even if both
        // mean the same date.
        if (this$brdy == null ? other$brdy != null : !this$brdy.equals(other$brdy)) return false;
        final java.lang.Object this$certno = this.getCertno();
        final java.lang.Object other$certno = other.getCertno();
        if (this$certno == null ? other$certno != null : !this$certno.equals(other$certno)) return false;
        final java.lang.Object this$clrOptins = this.getClrOptins();
        final java.lang.Object other$clrOptins = other.getClrOptins();
        if (this$clrOptins == null ? other$clrOptins != null : !this$clrOptins.equals(other$clrOptins)) return false;
        final java.lang.Object this$clrType = this.getClrType();
        final java.lang.Object other$clrType = other.getClrType();
        if (this$clrType == null ? other$clrType != null : !this$clrType.equals(other$clrType)) return false;
        final java.lang.Object this$clrWay = this.getClrWay();
        final java.lang.Object other$clrWay = other.getClrWay();
        if (this$clrWay == null ? other$clrWay != null : !this$clrWay.equals(other$clrWay)) return false;
        // Date.equals compares millisecond timestamps, so two Date objects for the same instant
        // are equal even when they are different objects.
        final java.lang.Object this$createTime = this.getCreateTime();
        final java.lang.Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final java.lang.Object this$cvlservFlag = this.getCvlservFlag();
        final java.lang.Object other$cvlservFlag = other.getCvlservFlag();
        if (this$cvlservFlag == null ? other$cvlservFlag != null : !this$cvlservFlag.equals(other$cvlservFlag))
            return false;
        final java.lang.Object this$cvlservPay = this.getCvlservPay();
        final java.lang.Object other$cvlservPay = other.getCvlservPay();
        if (this$cvlservPay == null ? other$cvlservPay != null : !this$cvlservPay.equals(other$cvlservPay))
            return false;
        final java.lang.Object this$diseCodg = this.getDiseCodg();
        final java.lang.Object other$diseCodg = other.getDiseCodg();
        if (this$diseCodg == null ? other$diseCodg != null : !this$diseCodg.equals(other$diseCodg)) return false;
        final java.lang.Object this$diseName = this.getDiseName();
        final java.lang.Object other$diseName = other.getDiseName();
        if (this$diseName == null ? other$diseName != null : !this$diseName.equals(other$diseName)) return false;
        final java.lang.Object this$fulamtOwnpayAmt = this.getFulamtOwnpayAmt();
        final java.lang.Object other$fulamtOwnpayAmt = other.getFulamtOwnpayAmt();
        if (this$fulamtOwnpayAmt == null ? other$fulamtOwnpayAmt != null : !this$fulamtOwnpayAmt.equals(other$fulamtOwnpayAmt))
            return false;
        final java.lang.Object this$fundPaySumamt = this.getFundPaySumamt();
        final java.lang.Object other$fundPaySumamt = other.getFundPaySumamt();
        // A null fundPaySumamt on one side and a value on the other returns false; two nulls count
        // as a match.
        if (this$fundPaySumamt == null ? other$fundPaySumamt != null : !this$fundPaySumamt.equals(other$fundPaySumamt))
            return false;
        final java.lang.Object this$gend = this.getGend();
        final java.lang.Object other$gend = other.getGend();
        if (this$gend == null ? other$gend != null : !this$gend.equals(other$gend)) return false;
        final java.lang.Object this$hifdmPay = this.getHifdmPay();
        final java.lang.Object other$hifdmPay = other.getHifdmPay();
        if (this$hifdmPay == null ? other$hifdmPay != null : !this$hifdmPay.equals(other$hifdmPay)) return false;
        final java.lang.Object this$hifesPay = this.getHifesPay();
        final java.lang.Object other$hifesPay = other.getHifesPay();
        if (this$hifesPay == null ? other$hifesPay != null : !this$hifesPay.equals(other$hifesPay)) return false;
        final java.lang.Object this$hifmiPay = this.getHifmiPay();
        final java.lang.Object other$hifmiPay = other.getHifmiPay();
        if (this$hifmiPay == null ? other$hifmiPay != null : !this$hifmiPay.equals(other$hifmiPay)) return false;
        final java.lang.Object this$hifobPay = this.getHifobPay();
        final java.lang.Object other$hifobPay = other.getHifobPay();
        if (this$hifobPay == null ? other$hifobPay != null : !this$hifobPay.equals(other$hifobPay)) return false;
        final java.lang.Object this$hifpPay = this.getHifpPay();
        final java.lang.Object other$hifpPay = other.getHifpPay();
        if (this$hifpPay == null ? other$hifpPay != null : !this$hifpPay.equals(other$hifpPay)) return false;
        final java.lang.Object this$hospPartAmt = this.getHospPartAmt();
        final java.lang.Object other$hospPartAmt = other.getHospPartAmt();
        if (this$hospPartAmt == null ? other$hospPartAmt != null : !this$hospPartAmt.equals(other$hospPartAmt))
            return false;
        final java.lang.Object this$inscpScpAmt = this.getInscpScpAmt();
        final java.lang.Object other$inscpScpAmt = other.getInscpScpAmt();
        if (this$inscpScpAmt == null ? other$inscpScpAmt != null : !this$inscpScpAmt.equals(other$inscpScpAmt))
            return false;
        final java.lang.Object this$insuplcAdmdvs = this.getInsuplcAdmdvs();
        final java.lang.Object other$insuplcAdmdvs = other.getInsuplcAdmdvs();
        if (this$insuplcAdmdvs == null ? other$insuplcAdmdvs != null : !this$insuplcAdmdvs.equals(other$insuplcAdmdvs))
            return false;
        final java.lang.Object this$insutype = this.getInsutype();
        final java.lang.Object other$insutype = other.getInsutype();
        if (this$insutype == null ? other$insutype != null : !this$insutype.equals(other$insutype)) return false;
        final java.lang.Object this$mafPay = this.getMafPay();
        final java.lang.Object other$mafPay = other.getMafPay();
        if (this$mafPay == null ? other$mafPay != null : !this$mafPay.equals(other$mafPay)) return false;
        final java.lang.Object this$mdtrtCertType = this.getMdtrtCertType();
        final java.lang.Object other$mdtrtCertType = other.getMdtrtCertType();
        if (this$mdtrtCertType == null ? other$mdtrtCertType != null : !this$mdtrtCertType.equals(other$mdtrtCertType))
            return false;
        final java.lang.Object this$mdtrtId = this.getMdtrtId();
        final java.lang.Object other$mdtrtId = other.getMdtrtId();
        // Compared as exact text; leading or trailing spaces make otherwise identical ids unequal.
        if (this$mdtrtId == null ? other$mdtrtId != null : !this$mdtrtId.equals(other$mdtrtId)) return false;
        final java.lang.Object this$medType = this.getMedType();
        final java.lang.Object other$medType = other.getMedType();
        if (this$medType == null ? other$medType != null : !this$medType.equals(other$medType)) return false;
        final java.lang.Object this$medfeeSumamt = this.getMedfeeSumamt();
        final java.lang.Object other$medfeeSumamt = other.getMedfeeSumamt();
        if (this$medfeeSumamt == null ? other$medfeeSumamt != null : !this$medfeeSumamt.equals(other$medfeeSumamt))
            return false;
        final java.lang.Object this$medinsSetlId = this.getMedinsSetlId();
        final java.lang.Object other$medinsSetlId = other.getMedinsSetlId();
        if (this$medinsSetlId == null ? other$medinsSetlId != null : !this$medinsSetlId.equals(other$medinsSetlId))
            return false;
        final java.lang.Object this$naty = this.getNaty();
        final java.lang.Object other$naty = other.getNaty();
        if (this$naty == null ? other$naty != null : !this$naty.equals(other$naty)) return false;
        final java.lang.Object this$othPay = this.getOthPay();
        final java.lang.Object other$othPay = other.getOthPay();
        if (this$othPay == null ? other$othPay != null : !this$othPay.equals(other$othPay)) return false;
        final java.lang.Object this$overlmtSelfpay = this.getOverlmtSelfpay();
        final java.lang.Object other$overlmtSelfpay = other.getOverlmtSelfpay();
        if (this$overlmtSelfpay == null ? other$overlmtSelfpay != null : !this$overlmtSelfpay.equals(other$overlmtSelfpay))
            return false;
        final java.lang.Object this$poolPropSelfpay = this.getPoolPropSelfpay();
        final java.lang.Object other$poolPropSelfpay = other.getPoolPropSelfpay();
        if (this$poolPropSelfpay == null ? other$poolPropSelfpay != null : !this$poolPropSelfpay.equals(other$poolPropSelfpay))
            return false;
        final java.lang.Object this$preselfpayAmt = this.getPreselfpayAmt();
        final java.lang.Object other$preselfpayAmt = other.getPreselfpayAmt();
        if (this$preselfpayAmt == null ? other$preselfpayAmt != null : !this$preselfpayAmt.equals(other$preselfpayAmt))
            return false;
        final java.lang.Object this$psnCashPay = this.getPsnCashPay();
        final java.lang.Object other$psnCashPay = other.getPsnCashPay();
        if (this$psnCashPay == null ? other$psnCashPay != null : !this$psnCashPay.equals(other$psnCashPay))
            return false;
        final java.lang.Object this$psnCertType = this.getPsnCertType();
        final java.lang.Object other$psnCertType = other.getPsnCertType();
        if (this$psnCertType == null ? other$psnCertType != null : !this$psnCertType.equals(other$psnCertType))
            return false;
        final java.lang.Object this$psnName = this.getPsnName();
        final java.lang.Object other$psnName = other.getPsnName();
        if (this$psnName == null ? other$psnName != null : !this$psnName.equals(other$psnName)) return false;
        final java.lang.Object this$psnNo = this.getPsnNo();
        final java.lang.Object other$psnNo = other.getPsnNo();
        // Case-sensitive comparison via String.equals; no trimming or normalisation is applied.
        if (this$psnNo == null ? other$psnNo != null : !this$psnNo.equals(other$psnNo)) return false;
        final java.lang.Object this$psnPartAmt = this.getPsnPartAmt();
        final java.lang.Object other$psnPartAmt = other.getPsnPartAmt();
        if (this$psnPartAmt == null ? other$psnPartAmt != null : !this$psnPartAmt.equals(other$psnPartAmt))
            return false;
        final java.lang.Object this$psnType = this.getPsnType();
        final java.lang.Object other$psnType = other.getPsnType();
        if (this$psnType == null ? other$psnType != null : !this$psnType.equals(other$psnType)) return false;
        final java.lang.Object this$setlId = this.getSetlId();
        final java.lang.Object other$setlId = other.getSetlId();
        // Two records with the same settlement id but any other differing field are still unequal,
        // since every field takes part.
        if (this$setlId == null ? other$setlId != null : !this$setlId.equals(other$setlId)) return false;
        final java.lang.Object this$setlListId = this.getSetlListId();
        final java.lang.Object other$setlListId = other.getSetlListId();
        if (this$setlListId == null ? other$setlListId != null : !this$setlListId.equals(other$setlListId))
            return false;
        final java.lang.Object this$setlTime = this.getSetlTime();
        final java.lang.Object other$setlTime = other.getSetlTime();
        if (this$setlTime == null ? other$setlTime != null : !this$setlTime.equals(other$setlTime)) return false;
        final java.lang.Object this$setldetail = this.getSetldetail();
        final java.lang.Object other$setldetail = other.getSetldetail();
        // The full detail text is compared character by character, so this check costs time in
        // proportion to its length.
        if (this$setldetail == null ? other$setldetail != null : !this$setldetail.equals(other$setldetail))
            return false;
        final java.lang.Object this$settlmentStatus = this.getSettlmentStatus();
        final java.lang.Object other$settlmentStatus = other.getSettlmentStatus();
        // Exact String comparison; the class assigns no meaning to the status values.
        if (this$settlmentStatus == null ? other$settlmentStatus != null : !this$settlmentStatus.equals(other$settlmentStatus))
            return false;
        final java.lang.Object this$updateTime = this.getUpdateTime();
        final java.lang.Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final java.lang.Object this$uploadStatus = this.getUploadStatus();
        final java.lang.Object other$uploadStatus = other.getUploadStatus();
        if (this$uploadStatus == null ? other$uploadStatus != null : !this$uploadStatus.equals(other$uploadStatus))
            return false;
        final java.lang.Object this$backSetlId = this.getBackSetlId();
        final java.lang.Object other$backSetlId = other.getBackSetlId();
        // Last field checked; reaching it means every earlier pair matched.
        if (this$backSetlId == null ? other$backSetlId != null : !this$backSetlId.equals(other$backSetlId))
            return false;
        // All fields matched, including fields that were null on both sides.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; equals calls it on the other
     * object so a subclass overriding it can refuse comparison with this class.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof OutVeHsSettlementInfoEntity;
    }

    /**
     * Combines the same fields in the same order as equals, so equal instances always produce the
     * same hash; the result changes whenever a setter changes any field.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43 added
        // for a null field.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps leading null fields in the result; with id and
        // tenantId both null it goes 1, then 1*59+43 = 102, then 102*59+43 = 6061.
        int result = 1;
        final java.lang.Object $id = this.getId();
        // With id = 7, Integer.hashCode is 7, so result becomes 1*59+7 = 66 before tenantId is
        // mixed in.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final java.lang.Object $acctMulaidPay = this.getAcctMulaidPay();
        // BigDecimal.hashCode depends on scale as well as value, which matches the scale-sensitive
        // comparison in equals.
        result = result * PRIME + ($acctMulaidPay == null ? 43 : $acctMulaidPay.hashCode());
        final java.lang.Object $acctPay = this.getAcctPay();
        result = result * PRIME + ($acctPay == null ? 43 : $acctPay.hashCode());
        final java.lang.Object $actPayDedc = this.getActPayDedc();
        result = result * PRIME + ($actPayDedc == null ? 43 : $actPayDedc.hashCode());
        final java.lang.Object $age = this.getAge();
        result = result * PRIME + ($age == null ? 43 : $age.hashCode());
        final java.lang.Object $balc = this.getBalc();
        result = result * PRIME + ($balc == null ? 43 : $balc.hashCode());
        final java.lang.Object $brdy = this.getBrdy();
        result = result * PRIME + ($brdy == null ? 43 : $brdy.hashCode());
        final java.lang.Object $certno = this.getCertno();
        result = result * PRIME + ($certno == null ? 43 : $certno.hashCode());
        final java.lang.Object $clrOptins = this.getClrOptins();
        result = result * PRIME + ($clrOptins == null ? 43 : $clrOptins.hashCode());
        final java.lang.Object $clrType = this.getClrType();
        result = result * PRIME + ($clrType == null ? 43 : $clrType.hashCode());
        final java.lang.Object $clrWay = this.getClrWay();
        result = result * PRIME + ($clrWay == null ? 43 : $clrWay.hashCode());
        final java.lang.Object $createTime = this.getCreateTime();
        // Date.hashCode derives from the millisecond timestamp, so mutating a held Date through
        // setTime changes this value.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final java.lang.Object $cvlservFlag = this.getCvlservFlag();
        result = result * PRIME + ($cvlservFlag == null ? 43 : $cvlservFlag.hashCode());
        final java.lang.Object $cvlservPay = this.getCvlservPay();
        result = result * PRIME + ($cvlservPay == null ? 43 : $cvlservPay.hashCode());
        final java.lang.Object $diseCodg = this.getDiseCodg();
        result = result * PRIME + ($diseCodg == null ? 43 : $diseCodg.hashCode());
        final java.lang.Object $diseName = this.getDiseName();
        result = result * PRIME + ($diseName == null ? 43 : $diseName.hashCode());
        final java.lang.Object $fulamtOwnpayAmt = this.getFulamtOwnpayAmt();
        result = result * PRIME + ($fulamtOwnpayAmt == null ? 43 : $fulamtOwnpayAmt.hashCode());
        final java.lang.Object $fundPaySumamt = this.getFundPaySumamt();
        // A null fundPaySumamt contributes 43 here, the same as any other null field.
        result = result * PRIME + ($fundPaySumamt == null ? 43 : $fundPaySumamt.hashCode());
        final java.lang.Object $gend = this.getGend();
        result = result * PRIME + ($gend == null ? 43 : $gend.hashCode());
        final java.lang.Object $hifdmPay = this.getHifdmPay();
        result = result * PRIME + ($hifdmPay == null ? 43 : $hifdmPay.hashCode());
        final java.lang.Object $hifesPay = this.getHifesPay();
        result = result * PRIME + ($hifesPay == null ? 43 : $hifesPay.hashCode());
        final java.lang.Object $hifmiPay = this.getHifmiPay();
        result = result * PRIME + ($hifmiPay == null ? 43 : $hifmiPay.hashCode());
        final java.lang.Object $hifobPay = this.getHifobPay();
        result = result * PRIME + ($hifobPay == null ? 43 : $hifobPay.hashCode());
        final java.lang.Object $hifpPay = this.getHifpPay();
        result = result * PRIME + ($hifpPay == null ? 43 : $hifpPay.hashCode());
        final java.lang.Object $hospPartAmt = this.getHospPartAmt();
        result = result * PRIME + ($hospPartAmt == null ? 43 : $hospPartAmt.hashCode());
        final java.lang.Object $inscpScpAmt = this.getInscpScpAmt();
        result = result * PRIME + ($inscpScpAmt == null ? 43 : $inscpScpAmt.hashCode());
        final java.lang.Object $insuplcAdmdvs = this.getInsuplcAdmdvs();
        result = result * PRIME + ($insuplcAdmdvs == null ? 43 : $insuplcAdmdvs.hashCode());
        final java.lang.Object $insutype = this.getInsutype();
        result = result * PRIME + ($insutype == null ? 43 : $insutype.hashCode());
        final java.lang.Object $mafPay = this.getMafPay();
        result = result * PRIME + ($mafPay == null ? 43 : $mafPay.hashCode());
        final java.lang.Object $mdtrtCertType = this.getMdtrtCertType();
        result = result * PRIME + ($mdtrtCertType == null ? 43 : $mdtrtCertType.hashCode());
        final java.lang.Object $mdtrtId = this.getMdtrtId();
        result = result * PRIME + ($mdtrtId == null ? 43 : $mdtrtId.hashCode());
        final java.lang.Object $medType = this.getMedType();
        result = result * PRIME + ($medType == null ? 43 : $medType.hashCode());
        final java.lang.Object $medfeeSumamt = this.getMedfeeSumamt();
        result = result * PRIME + ($medfeeSumamt == null ? 43 : $medfeeSumamt.hashCode());
        final java.lang.Object $medinsSetlId = this.getMedinsSetlId();
        result = result * PRIME + ($medinsSetlId == null ? 43 : $medinsSetlId.hashCode());
        final java.lang.Object $naty = this.getNaty();
        result = result * PRIME + ($naty == null ? 43 : $naty.hashCode());
        final java.lang.Object $othPay = this.getOthPay();
        result = result * PRIME + ($othPay == null ? 43 : $othPay.hashCode());
        final java.lang.Object $overlmtSelfpay = this.getOverlmtSelfpay();
        result = result * PRIME + ($overlmtSelfpay == null ? 43 : $overlmtSelfpay.hashCode());
        final java.lang.Object $poolPropSelfpay = this.getPoolPropSelfpay();
        result = result * PRIME + ($poolPropSelfpay == null ? 43 : $poolPropSelfpay.hashCode());
        final java.lang.Object $preselfpayAmt = this.getPreselfpayAmt();
        result = result * PRIME + ($preselfpayAmt == null ? 43 : $preselfpayAmt.hashCode());
        final java.lang.Object $psnCashPay = this.getPsnCashPay();
        result = result * PRIME + ($psnCashPay == null ? 43 : $psnCashPay.hashCode());
        final java.lang.Object $psnCertType = this.getPsnCertType();
        result = result * PRIME + ($psnCertType == null ? 43 : $psnCertType.hashCode());
        final java.lang.Object $psnName = this.getPsnName();
        result = result * PRIME + ($psnName == null ? 43 : $psnName.hashCode());
        final java.lang.Object $psnNo = this.getPsnNo();
        result = result * PRIME + ($psnNo == null ? 43 : $psnNo.hashCode());
        final java.lang.Object $psnPartAmt = this.getPsnPartAmt();
        result = result * PRIME + ($psnPartAmt == null ? 43 : $psnPartAmt.hashCode());
        final java.lang.Object $psnType = this.getPsnType();
        result = result * PRIME + ($psnType == null ? 43 : $psnType.hashCode());
        final java.lang.Object $setlId = this.getSetlId();
        result = result * PRIME + ($setlId == null ? 43 : $setlId.hashCode());
        final java.lang.Object $setlListId = this.getSetlListId();
        result = result * PRIME + ($setlListId == null ? 43 : $setlListId.hashCode());
        final java.lang.Object $setlTime = this.getSetlTime();
        result = result * PRIME + ($setlTime == null ? 43 : $setlTime.hashCode());
        final java.lang.Object $setldetail = this.getSetldetail();
        // Hashes the whole detail String; String caches its own hash, so repeated calls on the
        // same instance do not rescan it.
        result = result * PRIME + ($setldetail == null ? 43 : $setldetail.hashCode());
        final java.lang.Object $settlmentStatus = this.getSettlmentStatus();
        result = result * PRIME + ($settlmentStatus == null ? 43 : $settlmentStatus.hashCode());
        final java.lang.Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final java.lang.Object $uploadStatus = this.getUploadStatus();
        result = result * PRIME + ($uploadStatus == null ? 43 : $uploadStatus.hashCode());
        final java.lang.Object $backSetlId = this.getBackSetlId();
        // Intermediate products overflow int silently and wrap, which Java defines, so the final
        // result can be any int including negatives.
        result = result * PRIME + ($backSetlId == null ? 43 : $backSetlId.hashCode());
        // The value is not cached; every call reads all fields again, so it always reflects the
        // current state.
        return result;
    }

    /**
     * Builds the text from every field in declaration order, which differs from the order equals
     * and hashCode use, with id in the middle and tenantId near the end.
     */
    @Override
    public java.lang.String toString() {
        // String concatenation prints null fields as "null" and BigDecimal values via their own
        // toString, so an amount with a large negative exponent can appear in scientific notation;
        // personal fields such as certno and psnName and the full setldetail text are printed as
        // stored.
        return "OutVeHsSettlementInfoEntity(acctMulaidPay=" + this.getAcctMulaidPay() + ", acctPay=" + this.getAcctPay() + ", actPayDedc=" + this.getActPayDedc() + ", age=" + this.getAge() + ", balc=" + this.getBalc() + ", brdy=" + this.getBrdy() + ", certno=" + this.getCertno() + ", clrOptins=" + this.getClrOptins() + ", clrType=" + this.getClrType() + ", clrWay=" + this.getClrWay() + ", createTime=" + this.getCreateTime() + ", cvlservFlag=" + this.getCvlservFlag() + ", cvlservPay=" + this.getCvlservPay() + ", diseCodg=" + this.getDiseCodg() + ", diseName=" + this.getDiseName() + ", fulamtOwnpayAmt=" + this.getFulamtOwnpayAmt() + ", fundPaySumamt=" + this.getFundPaySumamt() + ", gend=" + this.getGend() + ", hifdmPay=" + this.getHifdmPay() + ", hifesPay=" + this.getHifesPay() + ", hifmiPay=" + this.getHifmiPay() + ", hifobPay=" + this.getHifobPay() + ", hifpPay=" + this.getHifpPay() + ", hospPartAmt=" + this.getHospPartAmt() + ", id=" + this.getId() + ", inscpScpAmt=" + this.getInscpScpAmt() + ", insuplcAdmdvs=" + this.getInsuplcAdmdvs() + ", insutype=" + this.getInsutype() + ", mafPay=" + this.getMafPay() + ", mdtrtCertType=" + this.getMdtrtCertType() + ", mdtrtId=" + this.getMdtrtId() + ", medType=" + this.getMedType() + ", medfeeSumamt=" + this.getMedfeeSumamt() + ", medinsSetlId=" + this.getMedinsSetlId() + ", naty=" + this.getNaty() + ", othPay=" + this.getOthPay() + ", overlmtSelfpay=" + this.getOverlmtSelfpay() + ", poolPropSelfpay=" + this.getPoolPropSelfpay() + ", preselfpayAmt=" + this.getPreselfpayAmt() + ", psnCashPay=" + this.getPsnCashPay() + ", psnCertType=" + this.getPsnCertType() + ", psnName=" + this.getPsnName() + ", psnNo=" + this.getPsnNo() + ", psnPartAmt=" + this.getPsnPartAmt() + ", psnType=" + this.getPsnType() + ", setlId=" + this.getSetlId() + ", setlListId=" + this.getSetlListId() + ", setlTime=" + this.getSetlTime() + ", setldetail=" + this.getSetldetail() + ", settlmentStatus=" + this.getSettlmentStatus() + ", tenantId=" + this.getTenantId() + ", updateTime=" + this.getUpdateTime() + ", uploadStatus=" + this.getUploadStatus() + ", backSetlId=" + this.getBackSetlId() + ")";
    }
}
