/*
 * Holds the reply to a ticket list request. getTicketList_data() returns the "data" object, whose
 * tickets each carry their own nested replies. The fields are declared after the accessors, which
 * makes no difference to Gson because it binds by field and annotation. A missing key leaves its
 * field null, or status at 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketListResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public TicketList_Data getTicketList_data() {
        return ticketList_data;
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

    public void setTicketList_data(TicketList_Data ticketList_data) {
        this.ticketList_data = ticketList_data;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private TicketList_Data ticketList_data;
    @SerializedName("timeStamp")
    private String timeStamp;
    /**
     * Null when the reply has no "error" key, so check before reading.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
}
