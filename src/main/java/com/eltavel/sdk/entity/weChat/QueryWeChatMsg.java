/*
 * Bundles the parameters of a paged message query: cursor, token, page size limit, voice_format
 * code and open_kfid, in a mutable bean. Equality, hashing and text output cover all five fields.
 * The two int fields default to zero and the strings to null until set.
 */
package com.eltavel.sdk.entity.weChat;

public class QueryWeChatMsg {

    /**
     * 上一次调用时返回的next_cursor
     */
    private String cursor;

    /**
     * 回调事件返回的token字段
     */
    private String token;

    /**
     * 期望请求的数据量
     */
    private int limit;

    /**
     * 语音消息类型
     */
    private int voice_format;

    /**
     * 微信客服 Id
     */
    private String open_kfid;

    /**
     * Nothing is checked at construction or in the setters, so a limit of zero or a negative value
     * is stored as given.
     */
    public QueryWeChatMsg() {
    }

    public String getCursor() {
        return this.cursor;
    }

    public String getToken() {
        return this.token;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getVoice_format() {
        return this.voice_format;
    }

    public String getOpen_kfid() {
        return this.open_kfid;
    }

    /**
     * Per the field comment, the cursor is meant to hold the next_cursor string of an earlier
     * reply, such as QueryWeChatMsgResponse.getNext_cursor(). A null cursor is stored and compared
     * like any other value.
     */
    public void setCursor(final String cursor) {
        this.cursor = cursor;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setLimit(final int limit) {
        this.limit = limit;
    }

    public void setVoice_format(final int voice_format) {
        this.voice_format = voice_format;
    }

    public void setOpen_kfid(final String open_kfid) {
        this.open_kfid = open_kfid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QueryWeChatMsg)) {
            return false;
        } else {
            QueryWeChatMsg other = (QueryWeChatMsg)o;
            if (!other.canEqual(this)) {
                // limit and voice_format are compared first with !=, then cursor, token and
                // open_kfid with null-safe equals. The labelled block and the two plain checks
                // apply the same match rule.
                return false;
            } else if (this.getLimit() != other.getLimit()) {
                return false;
            } else if (this.getVoice_format() != other.getVoice_format()) {
                return false;
            } else {
                label64: {
                    Object this$cursor = this.getCursor();
                    Object other$cursor = other.getCursor();
                    if (this$cursor == null) {
                        if (other$cursor == null) {
                            break label64;
                        }
                    } else if (this$cursor.equals(other$cursor)) {
                        break label64;
                    }

                    return false;
                }

                Object this$token = this.getToken();
                Object other$token = other.getToken();
                if (this$token == null) {
                    if (other$token != null) {
                        return false;
                    }
                } else if (!this$token.equals(other$token)) {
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

                return true;
            }
        }
    }

    /**
     * Accepts any QueryWeChatMsg, subclasses included; equals calls it on the argument to keep the
     * relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryWeChatMsg;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // With all defaults, the two ints give (1*59+0)*59+0 = 3481. Each null string then
        // multiplies by 59 and adds 43, giving 205422, 12119941 and finally 715076562.
        result = result * 59 + this.getLimit();
        result = result * 59 + this.getVoice_format();
        Object $cursor = this.getCursor();
        result = result * 59 + ($cursor == null ? 43 : $cursor.hashCode());
        Object $token = this.getToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        Object $open_kfid = this.getOpen_kfid();
        result = result * 59 + ($open_kfid == null ? 43 : $open_kfid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with nulls shown as "null".
        return "QueryWeChatMsg(cursor=" + this.getCursor() + ", token=" + this.getToken() + ", limit=" + this.getLimit() + ", voice_format=" + this.getVoice_format() + ", open_kfid=" + this.getOpen_kfid() + ")";
    }
}
