/*
 * Request body that asks for a document. Gson writes the one id as "ticket_reply_id", and a null
 * id is dropped unless Gson is set to serialize nulls.
 */
package com.prideza.android.saapa.Model.get_document_ticket;

import com.google.gson.annotations.SerializedName;

public class GetDocumentTicketCall {
    @SerializedName("ticket_reply_id")
    private Long ticketReplyId;

    public Long getTicketReplyId() {
        return ticketReplyId;
    }

    public void setTicketReplyId(Long ticketReplyId) {
        this.ticketReplyId = ticketReplyId;
    }
}
