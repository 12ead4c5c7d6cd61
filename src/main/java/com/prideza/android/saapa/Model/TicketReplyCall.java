package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class TicketReplyCall {
    /**
     * Boxed Long: if ticketID is never set, Gson's default settings omit "ticket_id" from the
     * body.
     */
    @SerializedName("ticket_id")
    private Long ticketID;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public Long getTicketID() {
        return ticketID;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTicketID(Long ticketID) {
        this.ticketID = ticketID;
    }
}
