/*
 * Maps a document-ticket response in which data is a list of GetDocumentTicket_Data entries,
 * together with the status, message, timestamp and error list.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDocumentTicketRespose {

    /**
     * The field is null, not an empty list, when the data key is missing.
     */
    @SerializedName("data")
    private List<GetDocumentTicket_Data> getDocumentTicket_data;

    @SerializedName("message")
    private String message;

    /**
     * The field is a primitive int, so an absent status deserializes to 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key is lowercase "timeStamp", unlike the "TimeStamp" used by the other responses, so a
     * capitalised key would leave this field null.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    /**
     * The field is null when no error key is present.
     */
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
