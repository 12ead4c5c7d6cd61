/*
 * Maps a last-bill-document response whose data key holds a single GetLastBillDocument_Data, next
 * to status, message, timestamp and errors.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetLastBillDocumentResponse implements Serializable
{

    /**
     * A single object rather than a list, so the result is null if data is missing or JSON null.
     */
    @SerializedName("data")
    private GetLastBillDocument_Data getLastBillDocument_data;

    @SerializedName("message")
    private String message;

    /**
     * The field is a primitive int, so an absent status is 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key is capitalised "TimeStamp", matching GetFollowResponse and GetLastReadDataResponse.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The field is null when the server sends no error key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetLastBillDocument_Data getGetLastBillDocument_data() {
        return getLastBillDocument_data;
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

    public void setGetLastBillDocument_data(GetLastBillDocument_Data getLastBillDocument_data) {
        this.getLastBillDocument_data = getLastBillDocument_data;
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
