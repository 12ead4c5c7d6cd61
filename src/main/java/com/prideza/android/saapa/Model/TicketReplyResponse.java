package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same shape as the other responses, except that the key here is "TimeStamp" with a capital T.
 */
public class TicketReplyResponse {
    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public TicketReply_Data getTicketReplyData() {
        return ticketReplyData;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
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

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    /**
     * Null when "data" is absent; check it before calling getReplyId().
     */
    @SerializedName("data")
    private TicketReply_Data ticketReplyData;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
}
