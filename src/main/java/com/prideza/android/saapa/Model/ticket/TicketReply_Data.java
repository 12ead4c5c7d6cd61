/*
 * Holds the "reply_id" value from a reply response's data object; it is a primitive long, so a
 * missing key reads as 0.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketReply_Data {
    @SerializedName("reply_id")
    private long replyId;

    public long getReplyId() {
        return this.replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }
}
