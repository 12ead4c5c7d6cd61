/*
 * Holds the reply of the document-ticket service: Gson maps the JSON keys onto these fields, and
 * each entry under "data" becomes a GetDocumentTicket_Data. Callers usually check status, message
 * or the error list before walking the data list.
 */
package com.prideza.android.saapa.Model.get_document_ticket;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class GetDocumentTicketRespose {
    /**
     * A list, because one reply can carry several documents. It is null when "data" is missing and
     * empty when the server sends [].
     */
    @SerializedName("data")
    private List<GetDocumentTicket_Data> getDocumentTicket_data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * The key here is lower-case "timeStamp", unlike the "TimeStamp" used by the other replies.
     * Gson matches case-sensitively, so only this spelling fills the field.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<GetDocumentTicket_Data> getGetDocumentTicket_data() {
        return getDocumentTicket_data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public void setGetDocumentTicket_data(List<GetDocumentTicket_Data> getDocumentTicket_data) {
        this.getDocumentTicket_data = getDocumentTicket_data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
