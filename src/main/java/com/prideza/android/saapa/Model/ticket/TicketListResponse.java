/*
 * Gson target for a list response, with status, message, timestamp and errors at the top level.
 * The entries sit one level down, in TicketList_Data under "data". To reach the Tickets_Data items
 * a caller goes through getTicketList_data().getTickets_data(), and either step returns null if
 * its key was absent.
 */
package com.prideza.android.saapa.Model.ticket;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class TicketListResponse {
    /**
     * A missing key leaves 0, since the field is a primitive int.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The key here is lowercase "timeStamp", while TicketReplyResponse and
     * TariffConsumptionTypeResponse read "TimeStamp". Gson treats these as different keys.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("data")
    private TicketList_Data ticketList_data;

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public TicketList_Data getTicketList_data() {
        return this.ticketList_data;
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

    public void setTicketList_data(TicketList_Data ticketList_data) {
        this.ticketList_data = ticketList_data;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
