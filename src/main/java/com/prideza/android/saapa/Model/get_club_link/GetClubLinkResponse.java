/*
 * Holds the parsed reply of the club link service: Gson fills each field from the JSON key named
 * in its @SerializedName, and callers read the values back through the getters. The setters let
 * the same shape be built by hand.
 */
package com.prideza.android.saapa.Model.get_club_link;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class GetClubLinkResponse {
    /**
     * This is a single object under "data", not a list. It stays null when the key is missing.
     */
    @SerializedName("data")
    private GetClubLink_Data getClubLinkData;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * Gson matches the key case-sensitively, so only "TimeStamp" fills this field.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Errors arrive as a list under "error". The field is null, not an empty list, when the key is
     * absent.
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
