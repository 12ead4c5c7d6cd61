/*
 * Gson target for the answer to a reply request, with status, message, timestamp and errors, plus
 * TicketReply_Data under "data". It has the same envelope shape as TicketListResponse, but its key
 * is "TimeStamp" with a capital T.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class TicketReplyResponse {
    /**
     * A primitive int, so it reads 0 when "status" is missing.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * Null when the response has no "data" object, so a caller must check it before calling
     * getReplyId.
     */
    @SerializedName("data")
    private TicketReply_Data ticketReplyData;

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public TicketReply_Data getTicketReplyData() {
        return this.ticketReplyData;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return this.webServiceErrorList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTicketReplyData(TicketReply_Data ticketReplyData) {
        this.ticketReplyData = ticketReplyData;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
