/*
 * Holds one outbound drug-logistics bill (a shipment record) together with its list of drug lines,
 * as a mutable bean with a public getter and setter for every field. The Bean Validation
 * constraints on ordertype, orderno and drugs take effect only when a validator is run over an
 * instance; the setters themselves accept any value. The @Valid on drugs makes that validation
 * continue into each OutLogisticsDrugsDto element. equals and hashCode both use the same full set
 * of fields, so they stay consistent with each other. canEqual keeps equality symmetric when
 * subclasses are involved.
 */
package com.eltavel.sdk.entity.syt;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.hibernate.validator.constraints.Length;

/**
 * 【物流接口】药品物流——公立医院手术药品流转(发货单)
 */
public class OutLogisticsbillstartDto {

    @NotBlank(message = "单据类型编码【ordertype】不能为空")
    private String ordertype;//单据类型编码

    @NotBlank(message = "WMS 的出库单号或者周转箱号【orderno】不能为空")
    @Length(min = 5,max = 30 ,message = "订单长度需要在5~30个字符长度")
    private String orderno;//出库订单号

    private String corpname;//供应商企业名称

    private String corpshortcode;//供应商企业编码

    private String corp_org_code;//供应商企业组织机构代码

    /**
     * This is a primitive int, so it can never be absent and reads as 0 until it is set. No range
     * constraint limits which integers are accepted.
     */
    private int isspecialdrugs;//是否特殊药品

    private String from_person;//流转方医院联系人

    private String from_address;//流转方地址

    private String to_address;//流转接收方地址

    private String medic_doctor;//开处方医生

    private String medic_dispenser;//配制人

    private String user_name;//操作人

    private String user_agent;//操作人所在单位

    private String remarks;//备注

    private String returnreasondesc;//退货原因描述

    private String destoryreasondesc;//销毁原因描述

    private String destoryuser;//销毁人员姓名

    private String destorycardno;//销毁人员身份证号

    private String superviseuser;//监督人员姓名

    private String supervisecardno;//监督人员身份证号

    @Valid
    @NotEmpty(message = "药品集合列表【drugs】不能为空")
    private List<OutLogisticsDrugsDto> drugs;//药品查询信息列表

    public String getOrdertype() {
        return this.ordertype;
    }

    public String getOrderno() {
        return this.orderno;
    }

    public String getCorpname() {
        return this.corpname;
    }

    public String getCorpshortcode() {
        return this.corpshortcode;
    }

    public String getCorp_org_code() {
        return this.corp_org_code;
    }

    public int getIsspecialdrugs() {
        return this.isspecialdrugs;
    }

    public String getFrom_person() {
        return this.from_person;
    }

    public String getFrom_address() {
        return this.from_address;
    }

    public String getTo_address() {
        return this.to_address;
    }

    public String getMedic_doctor() {
        return this.medic_doctor;
    }

    public String getMedic_dispenser() {
        return this.medic_dispenser;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getUser_agent() {
        return this.user_agent;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getReturnreasondesc() {
        return this.returnreasondesc;
    }

    public String getDestoryreasondesc() {
        return this.destoryreasondesc;
    }

    public String getDestoryuser() {
        return this.destoryuser;
    }

    public String getDestorycardno() {
        return this.destorycardno;
    }

    public String getSuperviseuser() {
        return this.superviseuser;
    }

    public String getSupervisecardno() {
        return this.supervisecardno;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bill, including its equals and hashCode results.
     */
    public List<OutLogisticsDrugsDto> getDrugs() {
        return this.drugs;
    }

    public void setOrdertype(final String ordertype) {
        this.ordertype = ordertype;
    }

    public void setOrderno(final String orderno) {
        this.orderno = orderno;
    }

    public void setCorpname(final String corpname) {
        this.corpname = corpname;
    }

    public void setCorpshortcode(final String corpshortcode) {
        this.corpshortcode = corpshortcode;
    }

    public void setCorp_org_code(final String corp_org_code) {
        this.corp_org_code = corp_org_code;
    }

    public void setIsspecialdrugs(final int isspecialdrugs) {
        this.isspecialdrugs = isspecialdrugs;
    }

    public void setFrom_person(final String from_person) {
        this.from_person = from_person;
    }

    public void setFrom_address(final String from_address) {
        this.from_address = from_address;
    }

    public void setTo_address(final String to_address) {
        this.to_address = to_address;
    }

    public void setMedic_doctor(final String medic_doctor) {
        this.medic_doctor = medic_doctor;
    }

    public void setMedic_dispenser(final String medic_dispenser) {
        this.medic_dispenser = medic_dispenser;
    }

    public void setUser_name(final String user_name) {
        this.user_name = user_name;
    }

    public void setUser_agent(final String user_agent) {
        this.user_agent = user_agent;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public void setReturnreasondesc(final String returnreasondesc) {
        this.returnreasondesc = returnreasondesc;
    }

    public void setDestoryreasondesc(final String destoryreasondesc) {
        this.destoryreasondesc = destoryreasondesc;
    }

    public void setDestoryuser(final String destoryuser) {
        this.destoryuser = destoryuser;
    }

    public void setDestorycardno(final String destorycardno) {
        this.destorycardno = destorycardno;
    }

    public void setSuperviseuser(final String superviseuser) {
        this.superviseuser = superviseuser;
    }

    public void setSupervisecardno(final String supervisecardno) {
        this.supervisecardno = supervisecardno;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up in this object.
     */
    public void setDrugs(final List<OutLogisticsDrugsDto> drugs) {
        this.drugs = drugs;
    }

    /**
     * Checks run in a fixed order: the same-reference shortcut, then the type test, then canEqual,
     * then the cheap primitive field, then each reference field. The method returns false at the
     * first difference it finds.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OutLogisticsbillstartDto)) return false;
        final OutLogisticsbillstartDto other = (OutLogisticsbillstartDto) o;
        // Asking the other object's canEqual, not this one's, lets a subclass that narrows
        // canEqual refuse the comparison from either side, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual((Object) this)) return false;
        // The int field is compared with != directly, since primitives need no null handling.
        if (this.getIsspecialdrugs() != other.getIsspecialdrugs()) return false;
        final Object this$ordertype = this.getOrdertype();
        final Object other$ordertype = other.getOrdertype();
        // Every reference field uses this null-safe pattern: two nulls count as equal, null
        // against non-null counts as unequal, and otherwise the field's own equals decides.
        if (this$ordertype == null ? other$ordertype != null : !this$ordertype.equals(other$ordertype)) return false;
        final Object this$orderno = this.getOrderno();
        final Object other$orderno = other.getOrderno();
        if (this$orderno == null ? other$orderno != null : !this$orderno.equals(other$orderno)) return false;
        final Object this$corpname = this.getCorpname();
        final Object other$corpname = other.getCorpname();
        if (this$corpname == null ? other$corpname != null : !this$corpname.equals(other$corpname)) return false;
        final Object this$corpshortcode = this.getCorpshortcode();
        final Object other$corpshortcode = other.getCorpshortcode();
        if (this$corpshortcode == null ? other$corpshortcode != null : !this$corpshortcode.equals(other$corpshortcode))
            return false;
        final Object this$corp_org_code = this.getCorp_org_code();
        final Object other$corp_org_code = other.getCorp_org_code();
        if (this$corp_org_code == null ? other$corp_org_code != null : !this$corp_org_code.equals(other$corp_org_code))
            return false;
        final Object this$from_person = this.getFrom_person();
        final Object other$from_person = other.getFrom_person();
        if (this$from_person == null ? other$from_person != null : !this$from_person.equals(other$from_person))
            return false;
        final Object this$from_address = this.getFrom_address();
        final Object other$from_address = other.getFrom_address();
        if (this$from_address == null ? other$from_address != null : !this$from_address.equals(other$from_address))
            return false;
        final Object this$to_address = this.getTo_address();
        final Object other$to_address = other.getTo_address();
        if (this$to_address == null ? other$to_address != null : !this$to_address.equals(other$to_address))
            return false;
        final Object this$medic_doctor = this.getMedic_doctor();
        final Object other$medic_doctor = other.getMedic_doctor();
        if (this$medic_doctor == null ? other$medic_doctor != null : !this$medic_doctor.equals(other$medic_doctor))
            return false;
        final Object this$medic_dispenser = this.getMedic_dispenser();
        final Object other$medic_dispenser = other.getMedic_dispenser();
        if (this$medic_dispenser == null ? other$medic_dispenser != null : !this$medic_dispenser.equals(other$medic_dispenser))
            return false;
        final Object this$user_name = this.getUser_name();
        final Object other$user_name = other.getUser_name();
        if (this$user_name == null ? other$user_name != null : !this$user_name.equals(other$user_name)) return false;
        final Object this$user_agent = this.getUser_agent();
        final Object other$user_agent = other.getUser_agent();
        if (this$user_agent == null ? other$user_agent != null : !this$user_agent.equals(other$user_agent))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$returnreasondesc = this.getReturnreasondesc();
        final Object other$returnreasondesc = other.getReturnreasondesc();
        if (this$returnreasondesc == null ? other$returnreasondesc != null : !this$returnreasondesc.equals(other$returnreasondesc))
            return false;
        final Object this$destoryreasondesc = this.getDestoryreasondesc();
        final Object other$destoryreasondesc = other.getDestoryreasondesc();
        if (this$destoryreasondesc == null ? other$destoryreasondesc != null : !this$destoryreasondesc.equals(other$destoryreasondesc))
            return false;
        final Object this$destoryuser = this.getDestoryuser();
        final Object other$destoryuser = other.getDestoryuser();
        if (this$destoryuser == null ? other$destoryuser != null : !this$destoryuser.equals(other$destoryuser))
            return false;
        final Object this$destorycardno = this.getDestorycardno();
        final Object other$destorycardno = other.getDestorycardno();
        if (this$destorycardno == null ? other$destorycardno != null : !this$destorycardno.equals(other$destorycardno))
            return false;
        final Object this$superviseuser = this.getSuperviseuser();
        final Object other$superviseuser = other.getSuperviseuser();
        if (this$superviseuser == null ? other$superviseuser != null : !this$superviseuser.equals(other$superviseuser))
            return false;
        final Object this$supervisecardno = this.getSupervisecardno();
        final Object other$supervisecardno = other.getSupervisecardno();
        if (this$supervisecardno == null ? other$supervisecardno != null : !this$supervisecardno.equals(other$supervisecardno))
            return false;
        final Object this$drugs = this.getDrugs();
        final Object other$drugs = other.getDrugs();
        // The lists are compared with List.equals, which requires the same size and pairwise-equal
        // elements in the same order. The result therefore depends on OutLogisticsDrugsDto's
        // equals, and two bills holding the same drugs in a different order are unequal.
        if (this$drugs == null ? other$drugs != null : !this$drugs.equals(other$drugs)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this type or of a subclass. A subclass that adds state can
     * override this method to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OutLogisticsbillstartDto;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, and for each field in turn it multiplies by 59 and adds that
        // field's hash, with 43 standing in for null. For example, with isspecialdrugs=1 and
        // ordertype null: 1*59+1=60, then 60*59+43=3583. Int overflow wraps around silently, which
        // does no harm to a hash.
        final int PRIME = 59;
        int result = 1;
        // The int field is added as its own value, so 0 and 1 give different results right from
        // the first step.
        result = result * PRIME + this.getIsspecialdrugs();
        final Object $ordertype = this.getOrdertype();
        result = result * PRIME + ($ordertype == null ? 43 : $ordertype.hashCode());
        final Object $orderno = this.getOrderno();
        result = result * PRIME + ($orderno == null ? 43 : $orderno.hashCode());
        final Object $corpname = this.getCorpname();
        result = result * PRIME + ($corpname == null ? 43 : $corpname.hashCode());
        final Object $corpshortcode = this.getCorpshortcode();
        result = result * PRIME + ($corpshortcode == null ? 43 : $corpshortcode.hashCode());
        final Object $corp_org_code = this.getCorp_org_code();
        result = result * PRIME + ($corp_org_code == null ? 43 : $corp_org_code.hashCode());
        final Object $from_person = this.getFrom_person();
        result = result * PRIME + ($from_person == null ? 43 : $from_person.hashCode());
        final Object $from_address = this.getFrom_address();
        result = result * PRIME + ($from_address == null ? 43 : $from_address.hashCode());
        final Object $to_address = this.getTo_address();
        result = result * PRIME + ($to_address == null ? 43 : $to_address.hashCode());
        final Object $medic_doctor = this.getMedic_doctor();
        result = result * PRIME + ($medic_doctor == null ? 43 : $medic_doctor.hashCode());
        final Object $medic_dispenser = this.getMedic_dispenser();
        result = result * PRIME + ($medic_dispenser == null ? 43 : $medic_dispenser.hashCode());
        final Object $user_name = this.getUser_name();
        result = result * PRIME + ($user_name == null ? 43 : $user_name.hashCode());
        final Object $user_agent = this.getUser_agent();
        result = result * PRIME + ($user_agent == null ? 43 : $user_agent.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $returnreasondesc = this.getReturnreasondesc();
        result = result * PRIME + ($returnreasondesc == null ? 43 : $returnreasondesc.hashCode());
        final Object $destoryreasondesc = this.getDestoryreasondesc();
        result = result * PRIME + ($destoryreasondesc == null ? 43 : $destoryreasondesc.hashCode());
        final Object $destoryuser = this.getDestoryuser();
        result = result * PRIME + ($destoryuser == null ? 43 : $destoryuser.hashCode());
        final Object $destorycardno = this.getDestorycardno();
        result = result * PRIME + ($destorycardno == null ? 43 : $destorycardno.hashCode());
        final Object $superviseuser = this.getSuperviseuser();
        result = result * PRIME + ($superviseuser == null ? 43 : $superviseuser.hashCode());
        final Object $supervisecardno = this.getSupervisecardno();
        result = result * PRIME + ($supervisecardno == null ? 43 : $supervisecardno.hashCode());
        final Object $drugs = this.getDrugs();
        // List.hashCode depends on element order and on each element's hashCode. Changing the list
        // after this bill has been put in a HashSet or used as a HashMap key leaves it stored
        // under a stale hash.
        result = result * PRIME + ($drugs == null ? 43 : $drugs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null shown as "null". drugs is printed
        // through the list's toString, so each element appears through its own toString.
        return "OutLogisticsbillstartDto(ordertype=" + this.getOrdertype() + ", orderno=" + this.getOrderno() + ", corpname=" + this.getCorpname() + ", corpshortcode=" + this.getCorpshortcode() + ", corp_org_code=" + this.getCorp_org_code() + ", isspecialdrugs=" + this.getIsspecialdrugs() + ", from_person=" + this.getFrom_person() + ", from_address=" + this.getFrom_address() + ", to_address=" + this.getTo_address() + ", medic_doctor=" + this.getMedic_doctor() + ", medic_dispenser=" + this.getMedic_dispenser() + ", user_name=" + this.getUser_name() + ", user_agent=" + this.getUser_agent() + ", remarks=" + this.getRemarks() + ", returnreasondesc=" + this.getReturnreasondesc() + ", destoryreasondesc=" + this.getDestoryreasondesc() + ", destoryuser=" + this.getDestoryuser() + ", destorycardno=" + this.getDestorycardno() + ", superviseuser=" + this.getSuperviseuser() + ", supervisecardno=" + this.getSupervisecardno() + ", drugs=" + this.getDrugs() + ")";
    }
}
