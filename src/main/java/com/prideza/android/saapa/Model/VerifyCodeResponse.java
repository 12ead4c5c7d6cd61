/*
 * Gson model for the reply to a code verification. It has the same status, timestamp, error-list
 * and message layout as the other responses, plus a nested "data" object read into a
 * VerifyCode_Data.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyCodeResponse {
    @SerializedName("status")
    private int status;
    /**
     * Bound to the lower-case key "timeStamp"; Gson matches keys by exact case.
     */
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;
    /**
     * Stays null when the reply has no "data" object, so callers reading it must handle null.
     */
    @SerializedName("data")
    private VerifyCode_Data verifyCode_data;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public VerifyCode_Data getVerifyCode_data() {
        return verifyCode_data;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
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

    public void setVerifyCode_data(VerifyCode_Data verifyCode_data) {
        this.verifyCode_data = verifyCode_data;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
