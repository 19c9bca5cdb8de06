/*
 * Holds an access_token string and an expires_in long on top of the fields of WeChatBaseResponse.
 * Equality, hashing and toString use only these two fields, so two responses whose inherited
 * fields differ still compare equal.
 */
package com.eltavel.sdk.entity.weChat;

public class AccessTokenResponse extends WeChatBaseResponse {

    /**
     * 获取到的凭证
     */
    private String access_token;

    /**
     * 凭证有效时间
     */
    private long expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setAccess_token(final String access_token) {
        this.access_token = access_token;
    }

    public void setExpires_in(final long expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AccessTokenResponse)) {
            return false;
        } else {
            AccessTokenResponse other = (AccessTokenResponse)o;
            // The argument's canEqual is asked rather than this one's, so a subclass that narrows
            // canEqual is unequal to a plain AccessTokenResponse from either side.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.getExpires_in() != other.getExpires_in()) {
                return false;
            } else {
                Object this$access_token = this.getAccess_token();
                Object other$access_token = other.getAccess_token();
                if (this$access_token == null) {
                    if (other$access_token != null) {
                        return false;
                    }
                } else if (!this$access_token.equals(other$access_token)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof AccessTokenResponse;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        long $expires_in = this.getExpires_in();
        // The long is folded into an int by XOR of its high and low 32 bits. For example,
        // expires_in 7200 with a null token gives 1*59+7200 = 7259, then 7259*59+43 = 428324.
        result = result * 59 + (int)($expires_in >>> 32 ^ $expires_in);
        Object $access_token = this.getAccess_token();
        result = result * 59 + ($access_token == null ? 43 : $access_token.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null token prints as "access_token=null".
        return "AccessTokenResponse(access_token=" + this.getAccess_token() + ", expires_in=" + this.getExpires_in() + ")";
    }
}
