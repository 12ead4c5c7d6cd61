/*
 * Gson envelope for the basic branch data call. It has the same timestamp, error, status and
 * message shape as AllSiteConfigResponse, but "data" holds a single BasicBranchData_Data object
 * instead of a list. The accessors only get and set fields, with no checks or defaults.
 */
package com.prideza.android.saapa.Model.basic_branch_data;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BasicBranchDataResponse implements Serializable {
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * A single object rather than a list; it is null whenever the JSON lacks "data", for example
     * alongside a non-empty error list.
     */
    @SerializedName("data")
    private BasicBranchData_Data basicBranchData_data;
    /**
     * Unlike AllSiteConfigResponse, this field has no explicit null initializer, but it is still
     * null when "error" is absent.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    /**
     * A primitive int, so an absent "status" key deserializes as 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;


    public BasicBranchData_Data getBasicBranchData_data() {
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

    public void setBasicBranchData_data(BasicBranchData_Data basicBranchData_data) {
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
