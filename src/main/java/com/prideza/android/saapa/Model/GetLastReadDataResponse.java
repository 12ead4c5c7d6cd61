/*
 * Maps a last-read response whose data key holds one GetLastReadData_Data, plus the status,
 * message, timestamp and error list.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetLastReadDataResponse implements Serializable
{
    /**
     * The field is null when the data key is absent or null.
     */
    @SerializedName("data")
    private GetLastReadData_Data getLastReadDataData;

    @SerializedName("message")
    private String message;

    /**
     * The field is a primitive int, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * The capitalised key "TimeStamp" is used here, as in the other single-object responses.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The field is null when no error key was sent.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetLastReadData_Data getGetLastReadDataData() {
        return getLastReadDataData;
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

    public void setGetLastReadDataData(GetLastReadData_Data getLastReadDataData) {
        this.getLastReadDataData = getLastReadDataData;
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
