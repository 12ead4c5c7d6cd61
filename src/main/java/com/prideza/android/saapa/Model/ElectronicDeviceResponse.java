/*
 * Holds a server reply that Gson fills from JSON: an int status, message text, a timestamp string
 * under the capitalized "TimeStamp" key, a list of ElectronicDevice_Data entries under "data" and
 * a list of WebServiceError under "error". No member does more than read or write its field.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ElectronicDeviceResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * Null, not empty, when "data" is absent or null in the JSON, so callers should check before
     * looping over it.
     */
    @SerializedName("data")
    private List<ElectronicDevice_Data> electronicDeviceDataList;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<ElectronicDevice_Data> getElectronicDeviceDataList() {
        return electronicDeviceDataList;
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

    public void setElectronicDeviceDataList(
        List<ElectronicDevice_Data> electronicDeviceDataList) {
        this.electronicDeviceDataList = electronicDeviceDataList;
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
