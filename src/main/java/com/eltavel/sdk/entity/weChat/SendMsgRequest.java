/*
 * Describes one outgoing message: touser, open_kfid, msgid, a msgtype string and two independent
 * payload objects for text and image. Nothing here ties msgtype to which payload is set, so the
 * caller decides which fields to fill. Equality, hashing and toString cover all six fields with
 * null-safe comparison.
 */
package com.eltavel.sdk.entity.weChat;

public class SendMsgRequest {


    /**
     * 用户id
     */
    private String touser;

    /**
     * 客服Id
     */
    private String open_kfid;

    /**
     * 消息ID
     */
    private String msgid;

    /**
     * 消息类型
     */
    private String msgtype;

    /**
     * 文字消息
     */
    private TextMsg text;

    /**
     * image消息
     */
    private ImageMsg image;

    /**
     * All six fields start null, and each setter stores its argument unchanged, with no trimming
     * or checks.
     */
    public SendMsgRequest() {
    }

    public String getTouser() {
        return this.touser;
    }

    public String getOpen_kfid() {
        return this.open_kfid;
    }

    public String getMsgid() {
        return this.msgid;
    }

    public String getMsgtype() {
        return this.msgtype;
    }

    /**
     * text and image are independent fields, so both may be non-null at once, or both null.
     */
    public TextMsg getText() {
        return this.text;
    }

    public ImageMsg getImage() {
        return this.image;
    }

    public void setTouser(final String touser) {
        this.touser = touser;
    }

    public void setOpen_kfid(final String open_kfid) {
        this.open_kfid = open_kfid;
    }

    public void setMsgid(final String msgid) {
        this.msgid = msgid;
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
     * Every field here is a reference, so each comparison follows the null-safe pattern. Both
     * null, or equals returning true, counts as a match; anything else returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SendMsgRequest)) {
            return false;
        } else {
            SendMsgRequest other = (SendMsgRequest)o;
            // Calling canEqual on the other object rather than on this one makes a subclass that
            // refuses plain SendMsgRequest instances unequal from both sides.
            if (!other.canEqual(this)) {
                return false;
            } else {
                label83: {
                    Object this$touser = this.getTouser();
                    Object other$touser = other.getTouser();
                    if (this$touser == null) {
                        if (other$touser == null) {
                            break label83;
                        }
                    } else if (this$touser.equals(other$touser)) {
                        break label83;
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

                label69: {
                    Object this$msgid = this.getMsgid();
                    Object other$msgid = other.getMsgid();
                    if (this$msgid == null) {
                        if (other$msgid == null) {
                            break label69;
                        }
                    } else if (this$msgid.equals(other$msgid)) {
                        break label69;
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

                // Payloads are compared with their own equals. Two requests holding distinct
                // TextMsg instances with the same content are therefore equal only if TextMsg
                // defines equals by content.
                Object this$text = this.getText();
                Object other$text = other.getText();
                if (this$text == null) {
                    if (other$text != null) {
                        return false;
                    }
                } else if (!this$text.equals(other$text)) {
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
     * True for any SendMsgRequest, subclasses included, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SendMsgRequest;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $touser = this.getTouser();
        // With every field null the result starts at 1*59+43 = 102, then 102*59+43 = 6061, and
        // four more rounds of the same step give the final value. int overflow wraps silently.
        result = result * 59 + ($touser == null ? 43 : $touser.hashCode());
        Object $open_kfid = this.getOpen_kfid();
        result = result * 59 + ($open_kfid == null ? 43 : $open_kfid.hashCode());
        Object $msgid = this.getMsgid();
        result = result * 59 + ($msgid == null ? 43 : $msgid.hashCode());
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
        // Fields appear in declaration order, nested payloads use their own toString, and nulls
        // print as "null".
        return "SendMsgRequest(touser=" + this.getTouser() + ", open_kfid=" + this.getOpen_kfid() + ", msgid=" + this.getMsgid() + ", msgtype=" + this.getMsgtype() + ", text=" + this.getText() + ", image=" + this.getImage() + ")";
    }
}
