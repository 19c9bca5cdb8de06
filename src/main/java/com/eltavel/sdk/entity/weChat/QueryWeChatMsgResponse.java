/*
 * Holds one page of a message query reply on top of WeChatBaseResponse: the next_cursor string, an
 * int has_more value and a list of MsgInfo records. Equality, hashing and toString use only these
 * three fields, not any inherited ones.
 */
package com.eltavel.sdk.entity.weChat;

import java.util.List;

public class QueryWeChatMsgResponse extends WeChatBaseResponse {
    /**
     * 分页游标，下次请求时填写以获取之后分页的消息
     */
    private String next_cursor;

    /**
     * 是否还有更多数据
     */
    private int has_more;

    /**
     * 消息列表
     */
    private List<MsgInfo> msg_list;

    public String getNext_cursor() {
        return this.next_cursor;
    }

    public int getHas_more() {
        return this.has_more;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this response and in its
     * hash.
     */
    public List<MsgInfo> getMsg_list() {
        return this.msg_list;
    }

    public void setNext_cursor(final String next_cursor) {
        this.next_cursor = next_cursor;
    }

    public void setHas_more(final int has_more) {
        this.has_more = has_more;
    }

    /**
     * The list reference is kept as given. Null is allowed and, in equals, is not a match for an
     * empty list.
     */
    public void setMsg_list(final List<MsgInfo> msg_list) {
        this.msg_list = msg_list;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QueryWeChatMsgResponse)) {
            return false;
        } else {
            QueryWeChatMsgResponse other = (QueryWeChatMsgResponse)o;
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getHas_more() != other.getHas_more()) {
                return false;
            } else {
                label41: {
                    Object this$next_cursor = this.getNext_cursor();
                    Object other$next_cursor = other.getNext_cursor();
                    if (this$next_cursor == null) {
                        if (other$next_cursor == null) {
                            break label41;
                        }
                    } else if (this$next_cursor.equals(other$next_cursor)) {
                        break label41;
                    }

                    return false;
                }

                // Lists compare by List.equals, which requires the same size and pairwise-equal
                // MsgInfo elements in the same order.
                Object this$msg_list = this.getMsg_list();
                Object other$msg_list = other.getMsg_list();
                if (this$msg_list == null) {
                    if (other$msg_list != null) {
                        return false;
                    }
                } else if (!this$msg_list.equals(other$msg_list)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof QueryWeChatMsgResponse;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // has_more is added first as a raw int, then the next_cursor and msg_list hashes, each
        // after multiplying by 59. A list's hash combines the hashes of all its MsgInfo elements,
        // so it changes whenever an element changes.
        result = result * 59 + this.getHas_more();
        Object $next_cursor = this.getNext_cursor();
        result = result * 59 + ($next_cursor == null ? 43 : $next_cursor.hashCode());
        Object $msg_list = this.getMsg_list();
        result = result * 59 + ($msg_list == null ? 43 : $msg_list.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "QueryWeChatMsgResponse(next_cursor=" + this.getNext_cursor() + ", has_more=" + this.getHas_more() + ", msg_list=" + this.getMsg_list() + ")";
    }
}
