/*
 * Maps a response whose data key holds a single GetClubLink_Data object, next to the message,
 * status code, timestamp and error list the other response types here also carry.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetClubLinkResponse {

    @SerializedName("data")
    private GetClubLink_Data getClubLinkData;

    @SerializedName("message")
    private String message;

    /**
     * This is a primitive int, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key is capitalised "TimeStamp", unlike the lowercase "timeStamp" in
     * GetDocumentTicketRespose, so each class matches only its own spelling.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The field is null when the error key is absent, so callers must check before iterating.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetClubLink_Data getGetClubLinkData() {
        return getClubLinkData;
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

    public void setGetClubLinkData(GetClubLink_Data getClubLinkData) {
        this.getClubLinkData = getClubLinkData;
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
