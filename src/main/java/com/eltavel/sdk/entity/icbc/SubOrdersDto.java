/*
 * Holds one sub-order: merchant id, description, subject, order number, an amount, a
 * passback_params string and a car plate. None of the fields is validated; amount is the only one
 * with a starting value (0), and the rest start as null. equals, hashCode and toString all work
 * over the same seven fields, each read through its getter.
 */
package com.eltavel.sdk.entity.icbc;

/**
 * Mutable bean with an implicit no-argument constructor; no field is checked on set.
 */
public class SubOrdersDto {
    private String merchId;
    //订单说明
    private String describe;
    private String subject;
    private String orderNo;
    //订单金额
    private Integer amount=0;
    //商户自定义参数
    private String passback_params;

    /**
     * Compared, hashed and printed like the other fields; nothing here restricts its format.
     */
    private String carPlate;

    public String getMerchId() {
        return this.merchId;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * Returns 0 on a new instance because of the field initializer, but can return null after
     * setAmount(null).
     */
    public Integer getAmount() {
        return this.amount;
    }

    /**
     * Jackson's default bean naming derives the property name passback_params from this getter.
     */
    public String getPassback_params() {
        return this.passback_params;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public void setMerchId(final String merchId) {
        this.merchId = merchId;
    }

    public void setDescribe(final String describe) {
        this.describe = describe;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Accepts null, zero and negative values alike; no range check is made here.
     */
    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    public void setPassback_params(final String passback_params) {
        this.passback_params = passback_params;
    }

    public void setCarPlate(final String carPlate) {
        this.carPlate = carPlate;
    }

    /**
     * Checks amount first, then the six strings; an amount of 0 and a null amount are not equal,
     * so an instance whose amount was set to null never equals a fresh one.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SubOrdersDto)) return false;
        final SubOrdersDto other = (SubOrdersDto) o;
        // Asking the other object's canEqual keeps the result symmetric when a subclass narrows
        // equality.
        if (!other.canEqual((Object) this)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$merchId = this.getMerchId();
        final Object other$merchId = other.getMerchId();
        if (this$merchId == null ? other$merchId != null : !this$merchId.equals(other$merchId)) return false;
        final Object this$describe = this.getDescribe();
        final Object other$describe = other.getDescribe();
        if (this$describe == null ? other$describe != null : !this$describe.equals(other$describe)) return false;
        final Object this$subject = this.getSubject();
        final Object other$subject = other.getSubject();
        if (this$subject == null ? other$subject != null : !this$subject.equals(other$subject)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$passback_params = this.getPassback_params();
        final Object other$passback_params = other.getPassback_params();
        if (this$passback_params == null ? other$passback_params != null : !this$passback_params.equals(other$passback_params))
            return false;
        final Object this$carPlate = this.getCarPlate();
        final Object other$carPlate = other.getCarPlate();
        if (this$carPlate == null ? other$carPlate != null : !this$carPlate.equals(other$carPlate)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SubOrdersDto;
    }

    /**
     * Example: on a fresh instance amount is 0, whose Integer hash is 0, so the first step gives
     * 1*59+0 = 59, and each of the six null strings then adds 43 after another multiplication by
     * 59.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $merchId = this.getMerchId();
        result = result * PRIME + ($merchId == null ? 43 : $merchId.hashCode());
        final Object $describe = this.getDescribe();
        result = result * PRIME + ($describe == null ? 43 : $describe.hashCode());
        final Object $subject = this.getSubject();
        result = result * PRIME + ($subject == null ? 43 : $subject.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $passback_params = this.getPassback_params();
        result = result * PRIME + ($passback_params == null ? 43 : $passback_params.hashCode());
        final Object $carPlate = this.getCarPlate();
        result = result * PRIME + ($carPlate == null ? 43 : $carPlate.hashCode());
        return result;
    }

    /**
     * Prints every field, passback_params and carPlate included, in declaration order.
     */
    public String toString() {
        return "SubOrdersDto(merchId=" + this.getMerchId() + ", describe=" + this.getDescribe() + ", subject=" + this.getSubject() + ", orderNo=" + this.getOrderNo() + ", amount=" + this.getAmount() + ", passback_params=" + this.getPassback_params() + ", carPlate=" + this.getCarPlate() + ")";
    }
}
