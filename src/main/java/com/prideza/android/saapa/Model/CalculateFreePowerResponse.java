/*
 * Wraps a free-power calculation reply. It has the same fields as the bill-calculation response: a
 * data list, here of CalculateFreeData, a status, a message, a TimeStamp string and a
 * WebServiceError list. Unlike CalcSaapaBillResponse, it does not implement Serializable.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalculateFreePowerResponse
{
    /**
     * The list is null when the data key is absent. Each element's getters substitute blanks for
     * missing names, but the list itself gets no such default.
     */
    @SerializedName("data")
    private List<CalculateFreeData> calculateFreeDataList;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<CalculateFreeData> getCalculateFreeDataList() {
        return calculateFreeDataList;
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

    public void setCalculateFreeDataList(List<CalculateFreeData> calculateFreeDataList) {
        this.calculateFreeDataList = calculateFreeDataList;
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
