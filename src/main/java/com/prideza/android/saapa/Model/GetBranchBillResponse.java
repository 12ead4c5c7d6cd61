/*
 * Gson model of a response envelope. The data key holds a list of GetBranchBillCall rows,
 * alongside message, status, the TimeStamp string and a list of WebServiceError entries under
 * error.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBranchBillResponse {

    @SerializedName("data")
    private List<GetBranchBillCall> getBranchBillCalls;

    @SerializedName("message")
    private String message;

    /**
     * A primitive int, so it reads 0 when the JSON omits status.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key is capitalized TimeStamp here, unlike the lowercase timeStamp in
     * GetBranchDebitResponse, so the two classes cannot share one mapping.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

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
