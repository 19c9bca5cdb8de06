/*
 * Holds one settlement record as a mutable bean: callers build it with the implicit no-argument
 * constructor, fill it through the setters and read it back through the getters, with no checks,
 * defaults or conversions in between, so any field not set stays null. Amount-like values and age
 * are BigDecimal, the rest are String. equals (with canEqual) and hashCode visit every field
 * through its getter in the same fixed order, so two instances match only when all fields match,
 * null matching null. toString renders every field in that same order, and the Swagger annotations
 * only attach descriptions for generated API model docs.
 */
package com.eltavel.sdk.entity.order;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * No constructor is declared, so the implicit public no-argument one is the only way to create an
 * instance and every value must be supplied afterwards through a setter; the class is not final,
 * which is why equals defers to canEqual below.
 */
public class Setlinfo {
    /**
     * An empty annotation value gives the property no description text in the generated model
     * docs; only the few annotations that carry a value add one, and none of them affects storage,
     * equality or serialization here.
     */
    @ApiModelProperty("")
    private String setl_time;
    @ApiModelProperty("")
    private BigDecimal cvlserv_pay;
    @ApiModelProperty("")
    private BigDecimal hifdm_pay;
    @ApiModelProperty("")
    private String cvlserv_flag;
    @ApiModelProperty("")
    private String med_type;
    @ApiModelProperty("")
    private String brdy;
    @ApiModelProperty("")
    private String naty;
    @ApiModelProperty("个人现金支出")
    private BigDecimal psn_cash_pay;
    @ApiModelProperty("")
    private String certno;
    @ApiModelProperty("")
    private BigDecimal hifmi_pay;
    @ApiModelProperty("")
    private String psn_no;
    @ApiModelProperty("")
    private BigDecimal act_pay_dedc;
    @ApiModelProperty("")
    private String mdtrt_cert_type;
    @ApiModelProperty("")
    private BigDecimal balc;
    @ApiModelProperty("")
    private String medins_setl_id;
    @ApiModelProperty("证件类型")
    private String psn_cert_type;
    @ApiModelProperty("")
    private BigDecimal acct_mulaid_pay;
    @ApiModelProperty("")
    private String clr_way;
    @ApiModelProperty("")
    private BigDecimal hifob_pay;
    @ApiModelProperty("")
    private BigDecimal oth_pay;
    @ApiModelProperty("医疗费总额")
    private BigDecimal medfee_sumamt;
    @ApiModelProperty("")
    private BigDecimal hifes_pay;
    @ApiModelProperty("")
    private String gend;
    @ApiModelProperty("")
    private String mdtrt_id;
    @ApiModelProperty("个人账户支出")
    private BigDecimal acct_pay;
    @ApiModelProperty("基金支付总额")
    private BigDecimal fund_pay_sumamt;
    @ApiModelProperty("全自费金额")
    private BigDecimal fulamt_ownpay_amt;
    @ApiModelProperty("")
    private BigDecimal hosp_part_amt;
    @ApiModelProperty("结算id")
    private String setl_id;
    @ApiModelProperty("")
    private BigDecimal inscp_scp_amt;
    @ApiModelProperty("")
    private String insutype;
    @ApiModelProperty("")
    private BigDecimal maf_pay;
    @ApiModelProperty("")
    private String psn_name;
    @ApiModelProperty("")
    private BigDecimal psn_part_amt;
    @ApiModelProperty("")
    private String clr_optins;
    @ApiModelProperty("")
    private BigDecimal pool_prop_selfpay;
    @ApiModelProperty("")
    private String psn_type;
    @ApiModelProperty("")
    private BigDecimal hifp_pay;
    @ApiModelProperty("超限价金额")
    private BigDecimal overlmt_selfpay;
    @ApiModelProperty("")
    private BigDecimal preselfpay_amt;
    @ApiModelProperty("")
    private BigDecimal age;
    @ApiModelProperty("")
    private String clr_type;

    /**
     * Each getter hands back the stored reference directly; String and BigDecimal are immutable,
     * so a caller cannot change this object's state through a returned value, only through a
     * setter.
     */
    public String getSetl_time() {
        return this.setl_time;
    }

    public BigDecimal getCvlserv_pay() {
        return this.cvlserv_pay;
    }

    public BigDecimal getHifdm_pay() {
        return this.hifdm_pay;
    }

    public String getCvlserv_flag() {
        return this.cvlserv_flag;
    }

    public String getMed_type() {
        return this.med_type;
    }

    public String getBrdy() {
        return this.brdy;
    }

    public String getNaty() {
        return this.naty;
    }

    public BigDecimal getPsn_cash_pay() {
        return this.psn_cash_pay;
    }

    public String getCertno() {
        return this.certno;
    }

    public BigDecimal getHifmi_pay() {
        return this.hifmi_pay;
    }

    public String getPsn_no() {
        return this.psn_no;
    }

    public BigDecimal getAct_pay_dedc() {
        return this.act_pay_dedc;
    }

    public String getMdtrt_cert_type() {
        return this.mdtrt_cert_type;
    }

    /**
     * Returns null until setBalc has been called, as every getter here does for its own field;
     * callers doing arithmetic must handle that null themselves.
     */
    public BigDecimal getBalc() {
        return this.balc;
    }

    public String getMedins_setl_id() {
        return this.medins_setl_id;
    }

    public String getPsn_cert_type() {
        return this.psn_cert_type;
    }

    public BigDecimal getAcct_mulaid_pay() {
        return this.acct_mulaid_pay;
    }

    public String getClr_way() {
        return this.clr_way;
    }

    public BigDecimal getHifob_pay() {
        return this.hifob_pay;
    }

    public BigDecimal getOth_pay() {
        return this.oth_pay;
    }

    public BigDecimal getMedfee_sumamt() {
        return this.medfee_sumamt;
    }

    public BigDecimal getHifes_pay() {
        return this.hifes_pay;
    }

    public String getGend() {
        return this.gend;
    }

    public String getMdtrt_id() {
        return this.mdtrt_id;
    }

    public BigDecimal getAcct_pay() {
        return this.acct_pay;
    }

    public BigDecimal getFund_pay_sumamt() {
        return this.fund_pay_sumamt;
    }

    public BigDecimal getFulamt_ownpay_amt() {
        return this.fulamt_ownpay_amt;
    }

    public BigDecimal getHosp_part_amt() {
        return this.hosp_part_amt;
    }

    public String getSetl_id() {
        return this.setl_id;
    }

    public BigDecimal getInscp_scp_amt() {
        return this.inscp_scp_amt;
    }

    public String getInsutype() {
        return this.insutype;
    }

    public BigDecimal getMaf_pay() {
        return this.maf_pay;
    }

    public String getPsn_name() {
        return this.psn_name;
    }

    public BigDecimal getPsn_part_amt() {
        return this.psn_part_amt;
    }

    public String getClr_optins() {
        return this.clr_optins;
    }

    public BigDecimal getPool_prop_selfpay() {
        return this.pool_prop_selfpay;
    }

    public String getPsn_type() {
        return this.psn_type;
    }

    public BigDecimal getHifp_pay() {
        return this.hifp_pay;
    }

    public BigDecimal getOverlmt_selfpay() {
        return this.overlmt_selfpay;
    }

    public BigDecimal getPreselfpay_amt() {
        return this.preselfpay_amt;
    }

    public BigDecimal getAge() {
        return this.age;
    }

    public String getClr_type() {
        return this.clr_type;
    }

    /**
     * Setters store the argument as is, null included, with no validation or trimming; a null
     * stored here later reads back as null, compares equal only to another null and contributes 43
     * to hashCode.
     */
    public void setSetl_time(final String setl_time) {
        this.setl_time = setl_time;
    }

    public void setCvlserv_pay(final BigDecimal cvlserv_pay) {
        this.cvlserv_pay = cvlserv_pay;
    }

    public void setHifdm_pay(final BigDecimal hifdm_pay) {
        this.hifdm_pay = hifdm_pay;
    }

    public void setCvlserv_flag(final String cvlserv_flag) {
        this.cvlserv_flag = cvlserv_flag;
    }

    public void setMed_type(final String med_type) {
        this.med_type = med_type;
    }

    public void setBrdy(final String brdy) {
        this.brdy = brdy;
    }

    public void setNaty(final String naty) {
        this.naty = naty;
    }

    public void setPsn_cash_pay(final BigDecimal psn_cash_pay) {
        this.psn_cash_pay = psn_cash_pay;
    }

    public void setCertno(final String certno) {
        this.certno = certno;
    }

    public void setHifmi_pay(final BigDecimal hifmi_pay) {
        this.hifmi_pay = hifmi_pay;
    }

    public void setPsn_no(final String psn_no) {
        this.psn_no = psn_no;
    }

    public void setAct_pay_dedc(final BigDecimal act_pay_dedc) {
        this.act_pay_dedc = act_pay_dedc;
    }

    public void setMdtrt_cert_type(final String mdtrt_cert_type) {
        this.mdtrt_cert_type = mdtrt_cert_type;
    }

    public void setBalc(final BigDecimal balc) {
        this.balc = balc;
    }

    public void setMedins_setl_id(final String medins_setl_id) {
        this.medins_setl_id = medins_setl_id;
    }

    public void setPsn_cert_type(final String psn_cert_type) {
        this.psn_cert_type = psn_cert_type;
    }

    public void setAcct_mulaid_pay(final BigDecimal acct_mulaid_pay) {
        this.acct_mulaid_pay = acct_mulaid_pay;
    }

    public void setClr_way(final String clr_way) {
        this.clr_way = clr_way;
    }

    public void setHifob_pay(final BigDecimal hifob_pay) {
        this.hifob_pay = hifob_pay;
    }

    public void setOth_pay(final BigDecimal oth_pay) {
        this.oth_pay = oth_pay;
    }

    /**
     * Setting the total does not update or check any part amount, and setting a part does not
     * update this total; keeping them consistent is up to the caller.
     */
    public void setMedfee_sumamt(final BigDecimal medfee_sumamt) {
        this.medfee_sumamt = medfee_sumamt;
    }

    public void setHifes_pay(final BigDecimal hifes_pay) {
        this.hifes_pay = hifes_pay;
    }

    public void setGend(final String gend) {
        this.gend = gend;
    }

    public void setMdtrt_id(final String mdtrt_id) {
        this.mdtrt_id = mdtrt_id;
    }

    public void setAcct_pay(final BigDecimal acct_pay) {
        this.acct_pay = acct_pay;
    }

    public void setFund_pay_sumamt(final BigDecimal fund_pay_sumamt) {
        this.fund_pay_sumamt = fund_pay_sumamt;
    }

    public void setFulamt_ownpay_amt(final BigDecimal fulamt_ownpay_amt) {
        this.fulamt_ownpay_amt = fulamt_ownpay_amt;
    }

    public void setHosp_part_amt(final BigDecimal hosp_part_amt) {
        this.hosp_part_amt = hosp_part_amt;
    }

    public void setSetl_id(final String setl_id) {
        this.setl_id = setl_id;
    }

    public void setInscp_scp_amt(final BigDecimal inscp_scp_amt) {
        this.inscp_scp_amt = inscp_scp_amt;
    }

    public void setInsutype(final String insutype) {
        this.insutype = insutype;
    }

    public void setMaf_pay(final BigDecimal maf_pay) {
        this.maf_pay = maf_pay;
    }

    public void setPsn_name(final String psn_name) {
        this.psn_name = psn_name;
    }

    public void setPsn_part_amt(final BigDecimal psn_part_amt) {
        this.psn_part_amt = psn_part_amt;
    }

    public void setClr_optins(final String clr_optins) {
        this.clr_optins = clr_optins;
    }

    public void setPool_prop_selfpay(final BigDecimal pool_prop_selfpay) {
        this.pool_prop_selfpay = pool_prop_selfpay;
    }

    public void setPsn_type(final String psn_type) {
        this.psn_type = psn_type;
    }

    public void setHifp_pay(final BigDecimal hifp_pay) {
        this.hifp_pay = hifp_pay;
    }

    public void setOverlmt_selfpay(final BigDecimal overlmt_selfpay) {
        this.overlmt_selfpay = overlmt_selfpay;
    }

    public void setPreselfpay_amt(final BigDecimal preselfpay_amt) {
        this.preselfpay_amt = preselfpay_amt;
    }

    /**
     * Accepts any BigDecimal, negative or fractional included, since nothing in this class checks
     * a range.
     */
    public void setAge(final BigDecimal age) {
        this.age = age;
    }

    /**
     * No setter returns this, so calls cannot be chained; each assignment is its own statement,
     * and order between setters does not matter because none reads another field.
     */
    public void setClr_type(final String clr_type) {
        this.clr_type = clr_type;
    }

    /**
     * Walks the fields in declaration order and returns false at the first one that differs, so
     * the cost depends on how many leading fields the two records share before diverging.
     */
    public boolean equals(final Object o) {
        // Identity short-cut: an object always equals itself, and this skips every field
        // comparison below.
        if (o == this) {
            return true;
        }
        // One test rejects both null and unrelated types, because null instanceof any type is
        // false in Java.
        if (!(o instanceof Setlinfo)) {
            return false;
        }
        // The cast cannot fail here because the instanceof test above already passed.
        Setlinfo other = (Setlinfo) o;
        // Asking the other object's canEqual, not this one's, keeps equality symmetric when a
        // subclass overrides canEqual to demand its own type: a plain Setlinfo then refuses such a
        // subclass instance just as that instance refuses it.
        if (!other.canEqual(this)) {
            return false;
        }
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is compared here.
        Object this$setl_time = getSetl_time();
        Object other$setl_time = other.getSetl_time();
        // Null-safe check repeated for each field below: two nulls match, null against a value
        // fails, otherwise the value's own equals decides.
        if (this$setl_time == null) {
            if (other$setl_time != null) {
                return false;
            }
        } else if (!this$setl_time.equals(other$setl_time)) {
            return false;
        }
        // For BigDecimal fields this is BigDecimal.equals, which also compares scale: 1.5 against
        // 1.50 returns false here.
        Object this$cvlserv_pay = getCvlserv_pay();
        Object other$cvlserv_pay = other.getCvlserv_pay();
        if (this$cvlserv_pay == null) {
            if (other$cvlserv_pay != null) {
                return false;
            }
        } else if (!this$cvlserv_pay.equals(other$cvlserv_pay)) {
            return false;
        }
        Object this$hifdm_pay = getHifdm_pay();
        Object other$hifdm_pay = other.getHifdm_pay();
        if (this$hifdm_pay == null) {
            if (other$hifdm_pay != null) {
                return false;
            }
        } else if (!this$hifdm_pay.equals(other$hifdm_pay)) {
            return false;
        }
        Object this$cvlserv_flag = getCvlserv_flag();
        Object other$cvlserv_flag = other.getCvlserv_flag();
        if (this$cvlserv_flag == null) {
            if (other$cvlserv_flag != null) {
                return false;
            }
        } else if (!this$cvlserv_flag.equals(other$cvlserv_flag)) {
            return false;
        }
        Object this$med_type = getMed_type();
        Object other$med_type = other.getMed_type();
        if (this$med_type == null) {
            if (other$med_type != null) {
                return false;
            }
        } else if (!this$med_type.equals(other$med_type)) {
            return false;
        }
        Object this$brdy = getBrdy();
        Object other$brdy = other.getBrdy();
        if (this$brdy == null) {
            if (other$brdy != null) {
                return false;
            }
        } else if (!this$brdy.equals(other$brdy)) {
            return false;
        }
        Object this$naty = getNaty();
        Object other$naty = other.getNaty();
        if (this$naty == null) {
            if (other$naty != null) {
                return false;
            }
        } else if (!this$naty.equals(other$naty)) {
            return false;
        }
        Object this$psn_cash_pay = getPsn_cash_pay();
        Object other$psn_cash_pay = other.getPsn_cash_pay();
        if (this$psn_cash_pay == null) {
            if (other$psn_cash_pay != null) {
                return false;
            }
        } else if (!this$psn_cash_pay.equals(other$psn_cash_pay)) {
            return false;
        }
        // String fields use String.equals, which is case sensitive and does not trim, so "a1" and
        // "A1", or "a1" and "a1 ", are different values.
        Object this$certno = getCertno();
        Object other$certno = other.getCertno();
        if (this$certno == null) {
            if (other$certno != null) {
                return false;
            }
        } else if (!this$certno.equals(other$certno)) {
            return false;
        }
        Object this$hifmi_pay = getHifmi_pay();
        Object other$hifmi_pay = other.getHifmi_pay();
        if (this$hifmi_pay == null) {
            if (other$hifmi_pay != null) {
                return false;
            }
        } else if (!this$hifmi_pay.equals(other$hifmi_pay)) {
            return false;
        }
        Object this$psn_no = getPsn_no();
        Object other$psn_no = other.getPsn_no();
        if (this$psn_no == null) {
            if (other$psn_no != null) {
                return false;
            }
        } else if (!this$psn_no.equals(other$psn_no)) {
            return false;
        }
        Object this$act_pay_dedc = getAct_pay_dedc();
        Object other$act_pay_dedc = other.getAct_pay_dedc();
        if (this$act_pay_dedc == null) {
            if (other$act_pay_dedc != null) {
                return false;
            }
        } else if (!this$act_pay_dedc.equals(other$act_pay_dedc)) {
            return false;
        }
        Object this$mdtrt_cert_type = getMdtrt_cert_type();
        Object other$mdtrt_cert_type = other.getMdtrt_cert_type();
        if (this$mdtrt_cert_type == null) {
            if (other$mdtrt_cert_type != null) {
                return false;
            }
        } else if (!this$mdtrt_cert_type.equals(other$mdtrt_cert_type)) {
            return false;
        }
        Object this$balc = getBalc();
        Object other$balc = other.getBalc();
        if (this$balc == null) {
            if (other$balc != null) {
                return false;
            }
        } else if (!this$balc.equals(other$balc)) {
            return false;
        }
        Object this$medins_setl_id = getMedins_setl_id();
        Object other$medins_setl_id = other.getMedins_setl_id();
        if (this$medins_setl_id == null) {
            if (other$medins_setl_id != null) {
                return false;
            }
        } else if (!this$medins_setl_id.equals(other$medins_setl_id)) {
            return false;
        }
        Object this$psn_cert_type = getPsn_cert_type();
        Object other$psn_cert_type = other.getPsn_cert_type();
        if (this$psn_cert_type == null) {
            if (other$psn_cert_type != null) {
                return false;
            }
        } else if (!this$psn_cert_type.equals(other$psn_cert_type)) {
            return false;
        }
        Object this$acct_mulaid_pay = getAcct_mulaid_pay();
        Object other$acct_mulaid_pay = other.getAcct_mulaid_pay();
        if (this$acct_mulaid_pay == null) {
            if (other$acct_mulaid_pay != null) {
                return false;
            }
        } else if (!this$acct_mulaid_pay.equals(other$acct_mulaid_pay)) {
            return false;
        }
        Object this$clr_way = getClr_way();
        Object other$clr_way = other.getClr_way();
        if (this$clr_way == null) {
            if (other$clr_way != null) {
                return false;
            }
        } else if (!this$clr_way.equals(other$clr_way)) {
            return false;
        }
        Object this$hifob_pay = getHifob_pay();
        Object other$hifob_pay = other.getHifob_pay();
        if (this$hifob_pay == null) {
            if (other$hifob_pay != null) {
                return false;
            }
        } else if (!this$hifob_pay.equals(other$hifob_pay)) {
            return false;
        }
        Object this$oth_pay = getOth_pay();
        Object other$oth_pay = other.getOth_pay();
        if (this$oth_pay == null) {
            if (other$oth_pay != null) {
                return false;
            }
        } else if (!this$oth_pay.equals(other$oth_pay)) {
            return false;
        }
        Object this$medfee_sumamt = getMedfee_sumamt();
        Object other$medfee_sumamt = other.getMedfee_sumamt();
        if (this$medfee_sumamt == null) {
            if (other$medfee_sumamt != null) {
                return false;
            }
        } else if (!this$medfee_sumamt.equals(other$medfee_sumamt)) {
            return false;
        }
        Object this$hifes_pay = getHifes_pay();
        Object other$hifes_pay = other.getHifes_pay();
        if (this$hifes_pay == null) {
            if (other$hifes_pay != null) {
                return false;
            }
        } else if (!this$hifes_pay.equals(other$hifes_pay)) {
            return false;
        }
        Object this$gend = getGend();
        Object other$gend = other.getGend();
        if (this$gend == null) {
            if (other$gend != null) {
                return false;
            }
        } else if (!this$gend.equals(other$gend)) {
            return false;
        }
        Object this$mdtrt_id = getMdtrt_id();
        Object other$mdtrt_id = other.getMdtrt_id();
        if (this$mdtrt_id == null) {
            if (other$mdtrt_id != null) {
                return false;
            }
        } else if (!this$mdtrt_id.equals(other$mdtrt_id)) {
            return false;
        }
        Object this$acct_pay = getAcct_pay();
        Object other$acct_pay = other.getAcct_pay();
        if (this$acct_pay == null) {
            if (other$acct_pay != null) {
                return false;
            }
        } else if (!this$acct_pay.equals(other$acct_pay)) {
            return false;
        }
        Object this$fund_pay_sumamt = getFund_pay_sumamt();
        Object other$fund_pay_sumamt = other.getFund_pay_sumamt();
        if (this$fund_pay_sumamt == null) {
            if (other$fund_pay_sumamt != null) {
                return false;
            }
        } else if (!this$fund_pay_sumamt.equals(other$fund_pay_sumamt)) {
            return false;
        }
        Object this$fulamt_ownpay_amt = getFulamt_ownpay_amt();
        Object other$fulamt_ownpay_amt = other.getFulamt_ownpay_amt();
        if (this$fulamt_ownpay_amt == null) {
            if (other$fulamt_ownpay_amt != null) {
                return false;
            }
        } else if (!this$fulamt_ownpay_amt.equals(other$fulamt_ownpay_amt)) {
            return false;
        }
        Object this$hosp_part_amt = getHosp_part_amt();
        Object other$hosp_part_amt = other.getHosp_part_amt();
        if (this$hosp_part_amt == null) {
            if (other$hosp_part_amt != null) {
                return false;
            }
        } else if (!this$hosp_part_amt.equals(other$hosp_part_amt)) {
            return false;
        }
        Object this$setl_id = getSetl_id();
        Object other$setl_id = other.getSetl_id();
        if (this$setl_id == null) {
            if (other$setl_id != null) {
                return false;
            }
        } else if (!this$setl_id.equals(other$setl_id)) {
            return false;
        }
        Object this$inscp_scp_amt = getInscp_scp_amt();
        Object other$inscp_scp_amt = other.getInscp_scp_amt();
        if (this$inscp_scp_amt == null) {
            if (other$inscp_scp_amt != null) {
                return false;
            }
        } else if (!this$inscp_scp_amt.equals(other$inscp_scp_amt)) {
            return false;
        }
        Object this$insutype = getInsutype();
        Object other$insutype = other.getInsutype();
        if (this$insutype == null) {
            if (other$insutype != null) {
                return false;
            }
        } else if (!this$insutype.equals(other$insutype)) {
            return false;
        }
        Object this$maf_pay = getMaf_pay();
        Object other$maf_pay = other.getMaf_pay();
        if (this$maf_pay == null) {
            if (other$maf_pay != null) {
                return false;
            }
        } else if (!this$maf_pay.equals(other$maf_pay)) {
            return false;
        }
        Object this$psn_name = getPsn_name();
        Object other$psn_name = other.getPsn_name();
        if (this$psn_name == null) {
            if (other$psn_name != null) {
                return false;
            }
        } else if (!this$psn_name.equals(other$psn_name)) {
            return false;
        }
        Object this$psn_part_amt = getPsn_part_amt();
        Object other$psn_part_amt = other.getPsn_part_amt();
        if (this$psn_part_amt == null) {
            if (other$psn_part_amt != null) {
                return false;
            }
        } else if (!this$psn_part_amt.equals(other$psn_part_amt)) {
            return false;
        }
        Object this$clr_optins = getClr_optins();
        Object other$clr_optins = other.getClr_optins();
        if (this$clr_optins == null) {
            if (other$clr_optins != null) {
                return false;
            }
        } else if (!this$clr_optins.equals(other$clr_optins)) {
            return false;
        }
        Object this$pool_prop_selfpay = getPool_prop_selfpay();
        Object other$pool_prop_selfpay = other.getPool_prop_selfpay();
        if (this$pool_prop_selfpay == null) {
            if (other$pool_prop_selfpay != null) {
                return false;
            }
        } else if (!this$pool_prop_selfpay.equals(other$pool_prop_selfpay)) {
            return false;
        }
        Object this$psn_type = getPsn_type();
        Object other$psn_type = other.getPsn_type();
        if (this$psn_type == null) {
            if (other$psn_type != null) {
                return false;
            }
        } else if (!this$psn_type.equals(other$psn_type)) {
            return false;
        }
        Object this$hifp_pay = getHifp_pay();
        Object other$hifp_pay = other.getHifp_pay();
        if (this$hifp_pay == null) {
            if (other$hifp_pay != null) {
                return false;
            }
        } else if (!this$hifp_pay.equals(other$hifp_pay)) {
            return false;
        }
        Object this$overlmt_selfpay = getOverlmt_selfpay();
        Object other$overlmt_selfpay = other.getOverlmt_selfpay();
        if (this$overlmt_selfpay == null) {
            if (other$overlmt_selfpay != null) {
                return false;
            }
        } else if (!this$overlmt_selfpay.equals(other$overlmt_selfpay)) {
            return false;
        }
        Object this$preselfpay_amt = getPreselfpay_amt();
        Object other$preselfpay_amt = other.getPreselfpay_amt();
        if (this$preselfpay_amt == null) {
            if (other$preselfpay_amt != null) {
                return false;
            }
        } else if (!this$preselfpay_amt.equals(other$preselfpay_amt)) {
            return false;
        }
        // age goes through the same scale-sensitive BigDecimal comparison as the amounts, so 30
        // against 30.0 ends equality here.
        Object this$age = getAge();
        Object other$age = other.getAge();
        if (this$age == null) {
            if (other$age != null) {
                return false;
            }
        } else if (!this$age.equals(other$age)) {
            return false;
        }
        Object this$clr_type = getClr_type();
        Object other$clr_type = other.getClr_type();
        if (this$clr_type == null) {
            if (other$clr_type != null) {
                return false;
            }
        } else if (!this$clr_type.equals(other$clr_type)) {
            return false;
        }
        // Reached only when every field has matched, with nulls matching nulls.
        return true;
    }

    /**
     * A subclass that overrides this to test for its own type makes its instances and plain
     * Setlinfo instances mutually unequal; left as is, a subclass instance can equal a Setlinfo
     * holding the same field values.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof Setlinfo;
    }

    /**
     * Folds each field into an int with a multiply-by-59-and-add step in the same order as equals,
     * so equal objects always get equal hashes; BigDecimal.hashCode also depends on scale, which
     * keeps it in line with the scale-sensitive equals.
     */
    public int hashCode() {
        int PRIME = 59;
        // Trace with every field null: after setl_time the result is 1*59+43 = 102, after
        // cvlserv_pay it is 102*59+43 = 6061, and each further step multiplies by 59 and adds that
        // field's term.
        int result = 1;
        Object $setl_time = getSetl_time();
        // A null field adds the constant 43 in place of a hash, so a null and a value whose own
        // hash is 43 add the same term; that only makes a collision, while equals still tells them
        // apart.
        result = result * 59 + (($setl_time == null) ? 43 : $setl_time.hashCode());
        Object $cvlserv_pay = getCvlserv_pay();
        // The product soon leaves the int range and wraps around silently under Java int
        // arithmetic, so the result can be negative; hash-based collections accept any int.
        result = result * 59 + (($cvlserv_pay == null) ? 43 : $cvlserv_pay.hashCode());
        Object $hifdm_pay = getHifdm_pay();
        result = result * 59 + (($hifdm_pay == null) ? 43 : $hifdm_pay.hashCode());
        Object $cvlserv_flag = getCvlserv_flag();
        result = result * 59 + (($cvlserv_flag == null) ? 43 : $cvlserv_flag.hashCode());
        Object $med_type = getMed_type();
        result = result * 59 + (($med_type == null) ? 43 : $med_type.hashCode());
        Object $brdy = getBrdy();
        result = result * 59 + (($brdy == null) ? 43 : $brdy.hashCode());
        Object $naty = getNaty();
        result = result * 59 + (($naty == null) ? 43 : $naty.hashCode());
        Object $psn_cash_pay = getPsn_cash_pay();
        result = result * 59 + (($psn_cash_pay == null) ? 43 : $psn_cash_pay.hashCode());
        Object $certno = getCertno();
        result = result * 59 + (($certno == null) ? 43 : $certno.hashCode());
        Object $hifmi_pay = getHifmi_pay();
        result = result * 59 + (($hifmi_pay == null) ? 43 : $hifmi_pay.hashCode());
        Object $psn_no = getPsn_no();
        result = result * 59 + (($psn_no == null) ? 43 : $psn_no.hashCode());
        Object $act_pay_dedc = getAct_pay_dedc();
        result = result * 59 + (($act_pay_dedc == null) ? 43 : $act_pay_dedc.hashCode());
        Object $mdtrt_cert_type = getMdtrt_cert_type();
        result = result * 59 + (($mdtrt_cert_type == null) ? 43 : $mdtrt_cert_type.hashCode());
        Object $balc = getBalc();
        // Changing any field through its setter after the object is stored in a HashSet or used as
        // a HashMap key changes this hash, so the entry can no longer be found by lookup; mutate
        // only objects not held that way.
        result = result * 59 + (($balc == null) ? 43 : $balc.hashCode());
        Object $medins_setl_id = getMedins_setl_id();
        result = result * 59 + (($medins_setl_id == null) ? 43 : $medins_setl_id.hashCode());
        Object $psn_cert_type = getPsn_cert_type();
        result = result * 59 + (($psn_cert_type == null) ? 43 : $psn_cert_type.hashCode());
        Object $acct_mulaid_pay = getAcct_mulaid_pay();
        result = result * 59 + (($acct_mulaid_pay == null) ? 43 : $acct_mulaid_pay.hashCode());
        Object $clr_way = getClr_way();
        result = result * 59 + (($clr_way == null) ? 43 : $clr_way.hashCode());
        Object $hifob_pay = getHifob_pay();
        result = result * 59 + (($hifob_pay == null) ? 43 : $hifob_pay.hashCode());
        Object $oth_pay = getOth_pay();
        result = result * 59 + (($oth_pay == null) ? 43 : $oth_pay.hashCode());
        Object $medfee_sumamt = getMedfee_sumamt();
        result = result * 59 + (($medfee_sumamt == null) ? 43 : $medfee_sumamt.hashCode());
        Object $hifes_pay = getHifes_pay();
        result = result * 59 + (($hifes_pay == null) ? 43 : $hifes_pay.hashCode());
        Object $gend = getGend();
        result = result * 59 + (($gend == null) ? 43 : $gend.hashCode());
        Object $mdtrt_id = getMdtrt_id();
        result = result * 59 + (($mdtrt_id == null) ? 43 : $mdtrt_id.hashCode());
        Object $acct_pay = getAcct_pay();
        result = result * 59 + (($acct_pay == null) ? 43 : $acct_pay.hashCode());
        Object $fund_pay_sumamt = getFund_pay_sumamt();
        result = result * 59 + (($fund_pay_sumamt == null) ? 43 : $fund_pay_sumamt.hashCode());
        Object $fulamt_ownpay_amt = getFulamt_ownpay_amt();
        result = result * 59 + (($fulamt_ownpay_amt == null) ? 43 : $fulamt_ownpay_amt.hashCode());
        Object $hosp_part_amt = getHosp_part_amt();
        result = result * 59 + (($hosp_part_amt == null) ? 43 : $hosp_part_amt.hashCode());
        Object $setl_id = getSetl_id();
        result = result * 59 + (($setl_id == null) ? 43 : $setl_id.hashCode());
        Object $inscp_scp_amt = getInscp_scp_amt();
        result = result * 59 + (($inscp_scp_amt == null) ? 43 : $inscp_scp_amt.hashCode());
        Object $insutype = getInsutype();
        result = result * 59 + (($insutype == null) ? 43 : $insutype.hashCode());
        Object $maf_pay = getMaf_pay();
        result = result * 59 + (($maf_pay == null) ? 43 : $maf_pay.hashCode());
        Object $psn_name = getPsn_name();
        result = result * 59 + (($psn_name == null) ? 43 : $psn_name.hashCode());
        Object $psn_part_amt = getPsn_part_amt();
        result = result * 59 + (($psn_part_amt == null) ? 43 : $psn_part_amt.hashCode());
        Object $clr_optins = getClr_optins();
        result = result * 59 + (($clr_optins == null) ? 43 : $clr_optins.hashCode());
        Object $pool_prop_selfpay = getPool_prop_selfpay();
        result = result * 59 + (($pool_prop_selfpay == null) ? 43 : $pool_prop_selfpay.hashCode());
        Object $psn_type = getPsn_type();
        result = result * 59 + (($psn_type == null) ? 43 : $psn_type.hashCode());
        Object $hifp_pay = getHifp_pay();
        result = result * 59 + (($hifp_pay == null) ? 43 : $hifp_pay.hashCode());
        Object $overlmt_selfpay = getOverlmt_selfpay();
        result = result * 59 + (($overlmt_selfpay == null) ? 43 : $overlmt_selfpay.hashCode());
        Object $preselfpay_amt = getPreselfpay_amt();
        result = result * 59 + (($preselfpay_amt == null) ? 43 : $preselfpay_amt.hashCode());
        Object $age = getAge();
        // age hashes through BigDecimal.hashCode, so 30 and 30.0 give different terms, matching
        // equals treating them as different.
        result = result * 59 + (($age == null) ? 43 : $age.hashCode());
        Object $clr_type = getClr_type();
        result = result * 59 + (($clr_type == null) ? 43 : $clr_type.hashCode());
        // A field added to the class needs a step both here and in equals; a field hashed but not
        // compared would let equal objects get different hashes.
        return result;
    }

    /**
     * Concatenates every field in declaration order as name=value; null fields print as the text
     * null, and BigDecimal values use BigDecimal.toString, which can show exponent form, for
     * example new BigDecimal("1E+3") prints as 1E+3 instead of 1000.
     */
    public String toString() {
        return "Setlinfo(setl_time=" + getSetl_time() + ", cvlserv_pay=" + getCvlserv_pay() + ", hifdm_pay=" + getHifdm_pay() + ", cvlserv_flag=" + getCvlserv_flag() + ", med_type=" + getMed_type() + ", brdy=" + getBrdy() + ", naty=" + getNaty() + ", psn_cash_pay=" + getPsn_cash_pay() + ", certno=" + getCertno() + ", hifmi_pay=" + getHifmi_pay() + ", psn_no=" + getPsn_no() + ", act_pay_dedc=" + getAct_pay_dedc() + ", mdtrt_cert_type=" + getMdtrt_cert_type() + ", balc=" + getBalc() + ", medins_setl_id=" + getMedins_setl_id() + ", psn_cert_type=" + getPsn_cert_type() + ", acct_mulaid_pay=" + getAcct_mulaid_pay() + ", clr_way=" + getClr_way() + ", hifob_pay=" + getHifob_pay() + ", oth_pay=" + getOth_pay() + ", medfee_sumamt=" + getMedfee_sumamt() + ", hifes_pay=" + getHifes_pay() + ", gend=" + getGend() + ", mdtrt_id=" + getMdtrt_id() + ", acct_pay=" + getAcct_pay() + ", fund_pay_sumamt=" + getFund_pay_sumamt() + ", fulamt_ownpay_amt=" + getFulamt_ownpay_amt() + ", hosp_part_amt=" + getHosp_part_amt() + ", setl_id=" + getSetl_id() + ", inscp_scp_amt=" + getInscp_scp_amt() + ", insutype=" + getInsutype() + ", maf_pay=" + getMaf_pay() + ", psn_name=" + getPsn_name() + ", psn_part_amt=" + getPsn_part_amt() + ", clr_optins=" + getClr_optins() + ", pool_prop_selfpay=" + getPool_prop_selfpay() + ", psn_type=" + getPsn_type() + ", hifp_pay=" + getHifp_pay() + ", overlmt_selfpay=" + getOverlmt_selfpay() + ", preselfpay_amt=" + getPreselfpay_amt() + ", age=" + getAge() + ", clr_type=" + getClr_type() + ")";
    }
}
