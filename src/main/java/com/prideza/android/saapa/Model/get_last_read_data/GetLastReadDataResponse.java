/*
 * Holds the reply of the last-read-data service: a single GetLastReadData_Data under "data" plus
 * message, status, time stamp and errors. Gson fills it, and it is Serializable.
 */
package com.prideza.android.saapa.Model.get_last_read_data;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class GetLastReadDataResponse implements Serializable {
    /**
     * This is a single object, not a list. It stays null when the key is missing.
     */
    @SerializedName("data")
    private GetLastReadData_Data getLastReadDataData;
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
     * The field is null, not empty, when the reply has no "error" key.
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
