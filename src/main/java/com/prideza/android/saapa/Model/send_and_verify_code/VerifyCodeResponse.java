/*
 * Gson target for a reply with status, time stamp, message and a WebServiceError list, plus a
 * VerifyCode_Data object under "data". Gson fills the fields straight from the JSON keys; when the
 * reply has no data key, getVerifyCode_data() returns null, so it has to be checked before use.
 */
package com.prideza.android.saapa.Model.send_and_verify_code;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class VerifyCodeResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("data")
    private VerifyCode_Data verifyCode_data;

    @SerializedName("message")
    private String message;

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
