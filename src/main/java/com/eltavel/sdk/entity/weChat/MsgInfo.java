/*
 * Carries one message record: msgid, open_kfid, external_userid, a long sendTime, an int origin, a
 * msgtype string and optional TextMsg and ImageMsg payloads, all in a mutable bean. Equality and
 * hashing cover all eight fields. The two primitives are compared first, then each reference field
 * with null-safe equals, so the payloads count only as far as their own equals allows. toString
 * nests the payloads' own string forms.
 */
package com.eltavel.sdk.entity.weChat;

public class MsgInfo {

    /**
     * 消息ID
     */
    private String msgid;

    /**
     * 客服id
     */
    private String open_kfid;

    /**
     * 客户Id
     */
    private String external_userid;

    /**
     * 消息发送时间
     */
    private long sendTime;

    /**
     * 消息来源
     */
    private int origin;

    /**
     * 消息类型
     */
    private String msgtype;

    /**
     * 文字消息
     */
    private TextMsg text;

    /**
     * 图片消息
     */
    private ImageMsg image;

    /**
     * Leaves every reference field null and sendTime and origin at zero until the setters run.
     */
    public MsgInfo() {
    }

    public String getMsgid() {
        return this.msgid;
    }

    public String getOpen_kfid() {
        return this.open_kfid;
    }

    public String getExternal_userid() {
        return this.external_userid;
    }

    /**
     * Returns sendTime exactly as stored, with no unit conversion or adjustment.
     */
    public long getSendTime() {
        return this.sendTime;
    }

    public int getOrigin() {
        return this.origin;
    }

    public String getMsgtype() {
        return this.msgtype;
    }

    public TextMsg getText() {
        return this.text;
    }

    public ImageMsg getImage() {
        return this.image;
    }

    public void setMsgid(final String msgid) {
        this.msgid = msgid;
    }

    public void setOpen_kfid(final String open_kfid) {
        this.open_kfid = open_kfid;
    }

    public void setExternal_userid(final String external_userid) {
        this.external_userid = external_userid;
    }

    public void setSendTime(final long sendTime) {
        this.sendTime = sendTime;
    }

    public void setOrigin(final int origin) {
        this.origin = origin;
    }

    public void setMsgtype(final String msgtype) {
        this.msgtype = msgtype;
    }

    public void setText(final TextMsg text) {
        this.text = text;
    }

    public void setImage(final ImageMsg image) {
        this.image = image;
    }

    /**
     * Two messages are equal only when sendTime, origin and all six reference fields match. Two
     * nulls count as a match, and a null against a non-null does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MsgInfo)) {
            return false;
        } else {
            MsgInfo other = (MsgInfo)o;
            // Asking the other object's canEqual means a subclass that restricts canEqual cannot
            // be equal to a plain MsgInfo in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getSendTime() != other.getSendTime()) {
                return false;
            } else if (this.getOrigin() != other.getOrigin()) {
                return false;
            } else {
                // Each labelled block exits by break when the pair matches (both null, or equals
                // returns true) and otherwise falls through to return false. The unlabelled checks
                // below apply the same rule in inverted form.
                label107: {
                    Object this$msgid = this.getMsgid();
                    Object other$msgid = other.getMsgid();
                    if (this$msgid == null) {
                        if (other$msgid == null) {
                            break label107;
                        }
                    } else if (this$msgid.equals(other$msgid)) {
                        break label107;
                    }

                    return false;
                }

                Object this$open_kfid = this.getOpen_kfid();
                Object other$open_kfid = other.getOpen_kfid();
                if (this$open_kfid == null) {
                    if (other$open_kfid != null) {
                        return false;
                    }
                } else if (!this$open_kfid.equals(other$open_kfid)) {
                    return false;
                }

                label93: {
                    Object this$external_userid = this.getExternal_userid();
                    Object other$external_userid = other.getExternal_userid();
                    if (this$external_userid == null) {
                        if (other$external_userid == null) {
                            break label93;
                        }
                    } else if (this$external_userid.equals(other$external_userid)) {
                        break label93;
                    }

                    return false;
                }

                Object this$msgtype = this.getMsgtype();
                Object other$msgtype = other.getMsgtype();
                if (this$msgtype == null) {
                    if (other$msgtype != null) {
                        return false;
                    }
                } else if (!this$msgtype.equals(other$msgtype)) {
                    return false;
                }

                // The text payload is compared through TextMsg.equals, so this result depends on
                // how that class defines equality.
                label79: {
                    Object this$text = this.getText();
                    Object other$text = other.getText();
                    if (this$text == null) {
                        if (other$text == null) {
                            break label79;
                        }
                    } else if (this$text.equals(other$text)) {
                        break label79;
                    }

                    return false;
                }

                Object this$image = this.getImage();
                Object other$image = other.getImage();
                if (this$image == null) {
                    if (other$image != null) {
                        return false;
                    }
                } else if (!this$image.equals(other$image)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for any MsgInfo, subclasses included, unless a subclass overrides it to refuse
     * the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MsgInfo;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long $sendTime = this.getSendTime();
        // sendTime is folded to an int by XOR of its upper and lower halves. Each later field
        // multiplies the running total by 59 before adding its hash; a null reference adds 43, and
        // int overflow simply wraps. With sendTime 0 and origin 0 the total is (1*59+0)*59+0 =
        // 3481 before the string fields are added.
        result = result * 59 + (int)($sendTime >>> 32 ^ $sendTime);
        result = result * 59 + this.getOrigin();
        Object $msgid = this.getMsgid();
        result = result * 59 + ($msgid == null ? 43 : $msgid.hashCode());
        Object $open_kfid = this.getOpen_kfid();
        result = result * 59 + ($open_kfid == null ? 43 : $open_kfid.hashCode());
        Object $external_userid = this.getExternal_userid();
        result = result * 59 + ($external_userid == null ? 43 : $external_userid.hashCode());
        Object $msgtype = this.getMsgtype();
        result = result * 59 + ($msgtype == null ? 43 : $msgtype.hashCode());
        Object $text = this.getText();
        result = result * 59 + ($text == null ? 43 : $text.hashCode());
        Object $image = this.getImage();
        result = result * 59 + ($image == null ? 43 : $image.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, nulls appear as "null", and the nested payloads use
        // their own toString.
        return "MsgInfo(msgid=" + this.getMsgid() + ", open_kfid=" + this.getOpen_kfid() + ", external_userid=" + this.getExternal_userid() + ", sendTime=" + this.getSendTime() + ", origin=" + this.getOrigin() + ", msgtype=" + this.getMsgtype() + ", text=" + this.getText() + ", image=" + this.getImage() + ")";
    }
}
