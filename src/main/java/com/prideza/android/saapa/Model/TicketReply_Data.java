package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class TicketReply_Data {

    /**
     * Primitive long, so a missing "reply_id" reads as 0.
     */
    @SerializedName("reply_id")
    private long replyId;

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }
}
