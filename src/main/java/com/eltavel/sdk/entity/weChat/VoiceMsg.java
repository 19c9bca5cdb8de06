/*
 * Wraps a single media_id string, with equality, hashing and toString defined by that id alone;
 * two instances with null ids are equal.
 */
package com.eltavel.sdk.entity.weChat;

public class VoiceMsg {

    /**
     * 语音媒体id
     */
    private String media_id;

    public String getMedia_id() {
        return this.media_id;
    }

    public void setMedia_id(final String media_id) {
        this.media_id = media_id;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof VoiceMsg)) {
            return false;
        } else {
            VoiceMsg other = (VoiceMsg)o;
            // Asking the argument's canEqual lets a subclass that overrides it refuse equality
            // from either side.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$media_id = this.getMedia_id();
                Object other$media_id = other.getMedia_id();
                if (this$media_id == null) {
                    if (other$media_id != null) {
                        return false;
                    }
                } else if (!this$media_id.equals(other$media_id)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof VoiceMsg;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $media_id = this.getMedia_id();
        // A null media_id hashes to 1*59+43 = 102, consistent with equals, which treats two nulls
        // as equal.
        result = result * 59 + ($media_id == null ? 43 : $media_id.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null id prints as "media_id=null".
        return "VoiceMsg(media_id=" + this.getMedia_id() + ")";
    }
}
