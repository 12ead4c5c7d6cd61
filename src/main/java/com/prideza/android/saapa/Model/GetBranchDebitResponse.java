/*
 * Gson model of a response envelope. Its data key holds a single GetBranchDebit_Data object rather
 * than a list, together with message, status, timeStamp and the error list of WebServiceError
 * entries.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBranchDebitResponse implements Serializable {

    /**
     * Null when the JSON has no data value, so check it before dereferencing.
     */
    @SerializedName("data")
    private GetBranchDebit_Data basicBranchData_data;

    @SerializedName("message")
    private String message;

    /**
     * A primitive int, so an omitted status reads as 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Uses the lowercase timeStamp key, unlike TimeStamp in GetBranchBillResponse.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetBranchDebit_Data getBasicBranchData_data() {
        return basicBranchData_data;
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

    public void setBasicBranchData_data(GetBranchDebit_Data basicBranchData_data) {
        this.basicBranchData_data = basicBranchData_data;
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
