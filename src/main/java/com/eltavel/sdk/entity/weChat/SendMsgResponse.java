/*
 * Carries the msgid returned for a sent message on top of WeChatBaseResponse. Equality, hashing
 * and toString depend on that id alone, so inherited fields play no part.
 */
package com.eltavel.sdk.entity.weChat;

public class SendMsgResponse extends WeChatBaseResponse{

    /**
     * 消息id
     */
    private String msgid;

    public String getMsgid() {
        return this.msgid;
    }

    public void setMsgid(final String msgid) {
        this.msgid = msgid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SendMsgResponse)) {
            return false;
        } else {
            SendMsgResponse other = (SendMsgResponse)o;
            // canEqual is asked of the argument, so a subclass that narrows it stays unequal in
            // both directions.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$msgid = this.getMsgid();
                Object other$msgid = other.getMsgid();
                if (this$msgid == null) {
                    if (other$msgid != null) {
                        return false;
                    }
                } else if (!this$msgid.equals(other$msgid)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SendMsgResponse;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $msgid = this.getMsgid();
        // A null msgid gives 1*59+43 = 102; otherwise the result is 59 plus the string's hash.
        result = result * 59 + ($msgid == null ? 43 : $msgid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SendMsgResponse(msgid=" + this.getMsgid() + ")";
    }
}
