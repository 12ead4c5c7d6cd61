/*
 * Request body pairing a "ticket_id" with reply text under "content", serialized by Gson; both
 * fields are null until their setters run.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;

public class TicketReplyCall {
    @SerializedName("ticket_id")
    private Long ticketID;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return this.content;
    }

    public Long getTicketID() {
        return this.ticketID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTicketID(Long ticketID) {
        this.ticketID = ticketID;
    }
}
