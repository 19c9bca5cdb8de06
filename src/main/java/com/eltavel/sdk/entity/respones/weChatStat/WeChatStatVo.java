/*
 * A mutable holder for 29 named values: twenty Strings, six primitive doubles and three Integers,
 * each with a plain getter and setter. Values go in through the setters and come out through the
 * getters. No setter checks, converts or links one field to another, so any value, null included
 * for the object-typed fields, is stored as given. The hand-written equals, canEqual and hashCode
 * all read fields through the getters, cover the same fields and agree with each other. toString
 * prints every field in declaration order.
 */
package com.eltavel.sdk.entity.respones.weChatStat;

import lombok.Data;

@Data
public class WeChatStatVo {


    /**
     * Each getter returns its field as stored. A String or Integer field left unset comes back as
     * null.
     */
    public String getNAME() {
        return NAME;
    }

    public String getJRJZRS() {
        return JRJZRS;
    }

    public String getJRGHRS() {
        return JRGHRS;
    }

    public String getKSMC() {
        return KSMC;
    }

    public String getKSBM() {
        return KSBM;
    }

    public String getKSZSR() {
        return KSZSR;
    }

    public String getQNTQKSZSR() {
        return QNTQKSZSR;
    }

    public String getKSYZB() {
        return KSYZB;
    }

    public String getKSHZB() {
        return KSHZB;
    }

    public String getYZB() {
        return YZB;
    }

    public String getHZB() {
        return HZB;
    }

    /**
     * ZSR is a primitive double, so it reads 0.0 when never set and can never be null, unlike the
     * String-typed QNTQZSR and KSZSR.
     */
    public double getZSR() {
        return ZSR;
    }

    public String getQNTQZSR() {
        return QNTQZSR;
    }

    public String getNY() {
        return NY;
    }

    /**
     * MZRC, JZRC and hznl are boxed Integers, so callers that unbox them must handle null.
     */
    public Integer getMZRC() {
        return MZRC;
    }

    public Integer getJZRC() {
        return JZRC;
    }

    public double getYLFWXSR() {
        return YLFWXSR;
    }

    public double getYLFWXSRTB() {
        return YLFWXSRTB;
    }

    public double getYLFWXSRHB() {
        return YLFWXSRHB;
    }

    public double getZJETB() {
        return ZJETB;
    }

    public double getZJEHB() {
        return ZJEHB;
    }

    public String getState() {
        return state;
    }

    public String getHzmc() {
        return hzmc;
    }

    public Integer getHznl() {
        return hznl;
    }

    public String getBzmc() {
        return bzmc;
    }

    public String getKylx() {
        return kylx;
    }

    public String getHzsl() {
        return hzsl;
    }

    public String getAreamc() {
        return areamc;
    }

    public String getArea() {
        return area;
    }

    /**
     * Each setter overwrites its field with no validation or trimming, so an empty string, a null
     * or a negative number is kept exactly as passed.
     */
    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setJRJZRS(String JRJZRS) {
        this.JRJZRS = JRJZRS;
    }

    public void setJRGHRS(String JRGHRS) {
        this.JRGHRS = JRGHRS;
    }

    public void setKSMC(String KSMC) {
        this.KSMC = KSMC;
    }

    public void setKSBM(String KSBM) {
        this.KSBM = KSBM;
    }

    public void setKSZSR(String KSZSR) {
        this.KSZSR = KSZSR;
    }

    public void setQNTQKSZSR(String QNTQKSZSR) {
        this.QNTQKSZSR = QNTQKSZSR;
    }

    public void setKSYZB(String KSYZB) {
        this.KSYZB = KSYZB;
    }

    public void setKSHZB(String KSHZB) {
        this.KSHZB = KSHZB;
    }

    public void setYZB(String YZB) {
        this.YZB = YZB;
    }

    public void setHZB(String HZB) {
        this.HZB = HZB;
    }

    /**
     * Takes a primitive double, so a caller holding a null Double will throw NullPointerException
     * on unboxing before this runs.
     */
    public void setZSR(double ZSR) {
        this.ZSR = ZSR;
    }

    public void setQNTQZSR(String QNTQZSR) {
        this.QNTQZSR = QNTQZSR;
    }

    public void setNY(String NY) {
        this.NY = NY;
    }

    public void setMZRC(Integer MZRC) {
        this.MZRC = MZRC;
    }

    public void setJZRC(Integer JZRC) {
        this.JZRC = JZRC;
    }

    public void setYLFWXSR(double YLFWXSR) {
        this.YLFWXSR = YLFWXSR;
    }

    public void setYLFWXSRTB(double YLFWXSRTB) {
        this.YLFWXSRTB = YLFWXSRTB;
    }

    public void setYLFWXSRHB(double YLFWXSRHB) {
        this.YLFWXSRHB = YLFWXSRHB;
    }

    public void setZJETB(double ZJETB) {
        this.ZJETB = ZJETB;
    }

    public void setZJEHB(double ZJEHB) {
        this.ZJEHB = ZJEHB;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setHzmc(String hzmc) {
        this.hzmc = hzmc;
    }

    public void setHznl(Integer hznl) {
        this.hznl = hznl;
    }

    public void setBzmc(String bzmc) {
        this.bzmc = bzmc;
    }

    public void setKylx(String kylx) {
        this.kylx = kylx;
    }

    public void setHzsl(String hzsl) {
        this.hzsl = hzsl;
    }

    public void setAreamc(String areamc) {
        this.areamc = areamc;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Field order here sets the order in which toString prints the fields. equals and hashCode use
     * their own order: doubles first, then Integers, then Strings.
     */
    private String NAME;
    private String JRJZRS;
    private String JRGHRS;
    private String KSMC;
    private String KSBM;
    private String KSZSR;
    private String QNTQKSZSR;
    private String KSYZB;
    private String KSHZB;
    private String YZB;
    private String HZB;
    private double ZSR;
    private String QNTQZSR;
    private String NY;
    private Integer MZRC;
    private Integer JZRC;
    /**
     * The five doubles from YLFWXSR to ZJEHB share ZSR's rules: they start at 0.0 and have no null
     * state.
     */
    private double YLFWXSR;
    private double YLFWXSRTB;
    private double YLFWXSRHB;
    private double ZJETB;
    private double ZJEHB;
    private String state;
    private String hzmc;
    private Integer hznl;
    private String bzmc;
    private String kylx;
    private String hzsl;
    private String areamc;
    private String area;

    /**
     * Returns true only when the other object passes both the instanceof and canEqual checks and
     * all 29 fields match. A mismatch in any field returns false at once, so the later fields are
     * not read.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof WeChatStatVo)) return false;
        final WeChatStatVo other = (WeChatStatVo) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        // Double.compare works on bit patterns rather than ==. Two NaN values count as equal,
        // while 0.0 and -0.0 do not. This matches hashCode, which also hashes the bit pattern.
        if (Double.compare(this.getZSR(), other.getZSR()) != 0) return false;
        if (Double.compare(this.getYLFWXSR(), other.getYLFWXSR()) != 0) return false;
        if (Double.compare(this.getYLFWXSRTB(), other.getYLFWXSRTB()) != 0) return false;
        if (Double.compare(this.getYLFWXSRHB(), other.getYLFWXSRHB()) != 0) return false;
        if (Double.compare(this.getZJETB(), other.getZJETB()) != 0) return false;
        if (Double.compare(this.getZJEHB(), other.getZJEHB()) != 0) return false;
        // Null-safe comparison: two nulls match, exactly one null fails, and otherwise
        // Integer.equals compares the values, so 5 and 5 match even when they are distinct boxed
        // objects.
        final Object this$MZRC = this.getMZRC();
        final Object other$MZRC = other.getMZRC();
        if (this$MZRC == null ? other$MZRC != null : !this$MZRC.equals(other$MZRC)) return false;
        final Object this$JZRC = this.getJZRC();
        final Object other$JZRC = other.getJZRC();
        if (this$JZRC == null ? other$JZRC != null : !this$JZRC.equals(other$JZRC)) return false;
        final Object this$hznl = this.getHznl();
        final Object other$hznl = other.getHznl();
        if (this$hznl == null ? other$hznl != null : !this$hznl.equals(other$hznl)) return false;
        // Strings compare by content with the same null rule, so null and the empty string are
        // treated as different.
        final Object this$NAME = this.getNAME();
        final Object other$NAME = other.getNAME();
        if (this$NAME == null ? other$NAME != null : !this$NAME.equals(other$NAME)) return false;
        final Object this$JRJZRS = this.getJRJZRS();
        final Object other$JRJZRS = other.getJRJZRS();
        if (this$JRJZRS == null ? other$JRJZRS != null : !this$JRJZRS.equals(other$JRJZRS)) return false;
        final Object this$JRGHRS = this.getJRGHRS();
        final Object other$JRGHRS = other.getJRGHRS();
        if (this$JRGHRS == null ? other$JRGHRS != null : !this$JRGHRS.equals(other$JRGHRS)) return false;
        final Object this$KSMC = this.getKSMC();
        final Object other$KSMC = other.getKSMC();
        if (this$KSMC == null ? other$KSMC != null : !this$KSMC.equals(other$KSMC)) return false;
        final Object this$KSBM = this.getKSBM();
        final Object other$KSBM = other.getKSBM();
        if (this$KSBM == null ? other$KSBM != null : !this$KSBM.equals(other$KSBM)) return false;
        final Object this$KSZSR = this.getKSZSR();
        final Object other$KSZSR = other.getKSZSR();
        if (this$KSZSR == null ? other$KSZSR != null : !this$KSZSR.equals(other$KSZSR)) return false;
        final Object this$QNTQKSZSR = this.getQNTQKSZSR();
        final Object other$QNTQKSZSR = other.getQNTQKSZSR();
        if (this$QNTQKSZSR == null ? other$QNTQKSZSR != null : !this$QNTQKSZSR.equals(other$QNTQKSZSR)) return false;
        final Object this$KSYZB = this.getKSYZB();
        final Object other$KSYZB = other.getKSYZB();
        if (this$KSYZB == null ? other$KSYZB != null : !this$KSYZB.equals(other$KSYZB)) return false;
        final Object this$KSHZB = this.getKSHZB();
        final Object other$KSHZB = other.getKSHZB();
        if (this$KSHZB == null ? other$KSHZB != null : !this$KSHZB.equals(other$KSHZB)) return false;
        final Object this$YZB = this.getYZB();
        final Object other$YZB = other.getYZB();
        if (this$YZB == null ? other$YZB != null : !this$YZB.equals(other$YZB)) return false;
        final Object this$HZB = this.getHZB();
        final Object other$HZB = other.getHZB();
        if (this$HZB == null ? other$HZB != null : !this$HZB.equals(other$HZB)) return false;
        final Object this$QNTQZSR = this.getQNTQZSR();
        final Object other$QNTQZSR = other.getQNTQZSR();
        if (this$QNTQZSR == null ? other$QNTQZSR != null : !this$QNTQZSR.equals(other$QNTQZSR)) return false;
        final Object this$NY = this.getNY();
        final Object other$NY = other.getNY();
        if (this$NY == null ? other$NY != null : !this$NY.equals(other$NY)) return false;
        final Object this$state = this.getState();
        final Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        final Object this$hzmc = this.getHzmc();
        final Object other$hzmc = other.getHzmc();
        if (this$hzmc == null ? other$hzmc != null : !this$hzmc.equals(other$hzmc)) return false;
        final Object this$bzmc = this.getBzmc();
        final Object other$bzmc = other.getBzmc();
        if (this$bzmc == null ? other$bzmc != null : !this$bzmc.equals(other$bzmc)) return false;
        final Object this$kylx = this.getKylx();
        final Object other$kylx = other.getKylx();
        if (this$kylx == null ? other$kylx != null : !this$kylx.equals(other$kylx)) return false;
        final Object this$hzsl = this.getHzsl();
        final Object other$hzsl = other.getHzsl();
        if (this$hzsl == null ? other$hzsl != null : !this$hzsl.equals(other$hzsl)) return false;
        final Object this$areamc = this.getAreamc();
        final Object other$areamc = other.getAreamc();
        if (this$areamc == null ? other$areamc != null : !this$areamc.equals(other$areamc)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state can override it so
     * that equals rejects cross-type comparisons in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WeChatStatVo;
    }

    /**
     * Folds each field into a running int in the same field order that equals uses. Objects that
     * equals calls equal therefore get the same hash.
     */
    @Override
    public int hashCode() {
        // Starting from 1, each step computes result*59 + fieldHash. Int overflow simply wraps,
        // which is harmless for hashing.
        final int PRIME = 59;
        int result = 1;
        // A double is turned into its 64-bit pattern, and the high and low halves are XORed to
        // make 32 bits. For ZSR = 0.0 the bits are all zero, so the term is 0 and result becomes
        // 1*59 + 0 = 59.
        final long $ZSR = Double.doubleToLongBits(this.getZSR());
        result = result * PRIME + (int) ($ZSR >>> 32 ^ $ZSR);
        final long $YLFWXSR = Double.doubleToLongBits(this.getYLFWXSR());
        result = result * PRIME + (int) ($YLFWXSR >>> 32 ^ $YLFWXSR);
        final long $YLFWXSRTB = Double.doubleToLongBits(this.getYLFWXSRTB());
        result = result * PRIME + (int) ($YLFWXSRTB >>> 32 ^ $YLFWXSRTB);
        final long $YLFWXSRHB = Double.doubleToLongBits(this.getYLFWXSRHB());
        result = result * PRIME + (int) ($YLFWXSRHB >>> 32 ^ $YLFWXSRHB);
        final long $ZJETB = Double.doubleToLongBits(this.getZJETB());
        result = result * PRIME + (int) ($ZJETB >>> 32 ^ $ZJETB);
        final long $ZJEHB = Double.doubleToLongBits(this.getZJEHB());
        result = result * PRIME + (int) ($ZJEHB >>> 32 ^ $ZJEHB);
        // A null field adds the fixed value 43 instead of calling hashCode. A null field and a
        // field whose own hash is 0 therefore usually give different results.
        final Object $MZRC = this.getMZRC();
        result = result * PRIME + ($MZRC == null ? 43 : $MZRC.hashCode());
        final Object $JZRC = this.getJZRC();
        result = result * PRIME + ($JZRC == null ? 43 : $JZRC.hashCode());
        final Object $hznl = this.getHznl();
        result = result * PRIME + ($hznl == null ? 43 : $hznl.hashCode());
        final Object $NAME = this.getNAME();
        result = result * PRIME + ($NAME == null ? 43 : $NAME.hashCode());
        final Object $JRJZRS = this.getJRJZRS();
        result = result * PRIME + ($JRJZRS == null ? 43 : $JRJZRS.hashCode());
        final Object $JRGHRS = this.getJRGHRS();
        result = result * PRIME + ($JRGHRS == null ? 43 : $JRGHRS.hashCode());
        final Object $KSMC = this.getKSMC();
        result = result * PRIME + ($KSMC == null ? 43 : $KSMC.hashCode());
        final Object $KSBM = this.getKSBM();
        result = result * PRIME + ($KSBM == null ? 43 : $KSBM.hashCode());
        final Object $KSZSR = this.getKSZSR();
        result = result * PRIME + ($KSZSR == null ? 43 : $KSZSR.hashCode());
        final Object $QNTQKSZSR = this.getQNTQKSZSR();
        result = result * PRIME + ($QNTQKSZSR == null ? 43 : $QNTQKSZSR.hashCode());
        final Object $KSYZB = this.getKSYZB();
        result = result * PRIME + ($KSYZB == null ? 43 : $KSYZB.hashCode());
        final Object $KSHZB = this.getKSHZB();
        result = result * PRIME + ($KSHZB == null ? 43 : $KSHZB.hashCode());
        final Object $YZB = this.getYZB();
        result = result * PRIME + ($YZB == null ? 43 : $YZB.hashCode());
        final Object $HZB = this.getHZB();
        result = result * PRIME + ($HZB == null ? 43 : $HZB.hashCode());
        final Object $QNTQZSR = this.getQNTQZSR();
        result = result * PRIME + ($QNTQZSR == null ? 43 : $QNTQZSR.hashCode());
        final Object $NY = this.getNY();
        result = result * PRIME + ($NY == null ? 43 : $NY.hashCode());
        final Object $state = this.getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        final Object $hzmc = this.getHzmc();
        result = result * PRIME + ($hzmc == null ? 43 : $hzmc.hashCode());
        final Object $bzmc = this.getBzmc();
        result = result * PRIME + ($bzmc == null ? 43 : $bzmc.hashCode());
        final Object $kylx = this.getKylx();
        result = result * PRIME + ($kylx == null ? 43 : $kylx.hashCode());
        final Object $hzsl = this.getHzsl();
        result = result * PRIME + ($hzsl == null ? 43 : $hzsl.hashCode());
        final Object $areamc = this.getAreamc();
        result = result * PRIME + ($areamc == null ? 43 : $areamc.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        // For example, with every field at its default (doubles 0.0, objects null), all six double
        // steps add 0, so result is 59^6 before the first null object field adds 43.
        return result;
    }

    /**
     * Builds the text by string concatenation. A null field prints as the word null, and a double
     * prints in Double.toString form, such as 0.0.
     */
    @Override
    public String toString() {
        // Field labels are written exactly as the field names. If a field is renamed, this text
        // must be updated by hand to match.
        return "WeChatStatVo(NAME=" + this.getNAME() + ", JRJZRS=" + this.getJRJZRS() + ", JRGHRS=" + this.getJRGHRS() + ", KSMC=" + this.getKSMC() + ", KSBM=" + this.getKSBM() + ", KSZSR=" + this.getKSZSR() + ", QNTQKSZSR=" + this.getQNTQKSZSR() + ", KSYZB=" + this.getKSYZB() + ", KSHZB=" + this.getKSHZB() + ", YZB=" + this.getYZB() + ", HZB=" + this.getHZB() + ", ZSR=" + this.getZSR() + ", QNTQZSR=" + this.getQNTQZSR() + ", NY=" + this.getNY() + ", MZRC=" + this.getMZRC() + ", JZRC=" + this.getJZRC() + ", YLFWXSR=" + this.getYLFWXSR() + ", YLFWXSRTB=" + this.getYLFWXSRTB() + ", YLFWXSRHB=" + this.getYLFWXSRHB() + ", ZJETB=" + this.getZJETB() + ", ZJEHB=" + this.getZJEHB() + ", state=" + this.getState() + ", hzmc=" + this.getHzmc() + ", hznl=" + this.getHznl() + ", bzmc=" + this.getBzmc() + ", kylx=" + this.getKylx() + ", hzsl=" + this.getHzsl() + ", areamc=" + this.getAreamc() + ", area=" + this.getArea() + ")";
    }
}
