/*
 * Wraps a branch bill reply: a list of GetBranchBillCall records under data, plus status, message,
 * TimeStamp and a WebServiceError list under error. Here data is an array, so an empty array
 * yields an empty list and a missing key yields null. status is a primitive int, so a reply
 * without it reads as 0. Unlike EnergyPackagePaymentResponse, this class is not Serializable.
 */
package com.prideza.android.saapa.Model.get_branch_bill;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class GetBranchBillResponse {
    @SerializedName("data")
    private List<GetBranchBillCall> getBranchBillCalls;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<GetBranchBillCall> getGetBranchBillCalls() {
        return getBranchBillCalls;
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

    public void setGetBranchBillCalls(List<GetBranchBillCall> getBranchBillCalls) {
        this.getBranchBillCalls = getBranchBillCalls;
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
