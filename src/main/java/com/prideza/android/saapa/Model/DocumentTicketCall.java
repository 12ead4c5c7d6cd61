/*
 * Wraps one ticket reply id for JSON under ticket_reply_id; as a Long it may be null, and Gson
 * omits a null value by default.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class DocumentTicketCall {

    /** It is the ticket reply id **/
    @SerializedName("ticket_reply_id")
    private Long ticketReplyId;

    public Long getTicketReplyId() {
        return ticketReplyId;
    }

    public void setTicketReplyId(Long ticketReplyId) {
        this.ticketReplyId = ticketReplyId;
    }
}
