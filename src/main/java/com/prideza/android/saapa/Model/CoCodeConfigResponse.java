/*
 * Holds a server reply that Gson fills from JSON with the same status, message, TimeStamp and
 * error keys as the other reply classes, but whose "data" key holds one CoCodeConfig_Data object
 * instead of a list. The object is built with no checks, so any key missing from the JSON leaves
 * its field null, or 0 for status.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoCodeConfigResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * A JSON array under "data" does not fit this single-object field and makes Gson parsing fail.
     */
    @SerializedName("data")
    private CoCodeConfig_Data coCodeConfig_data;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public CoCodeConfig_Data getCoCodeConfig_data() {
        return coCodeConfig_data;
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

    public void setCoCodeConfig_data(CoCodeConfig_Data coCodeConfig_data) {
        this.coCodeConfig_data = coCodeConfig_data;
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
