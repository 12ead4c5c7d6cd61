/*
 * Response envelope with the same four keys as ConfirmCallNumberResponse; Gson builds it through
 * the no-arg constructor and leaves fields absent from the reply at 0 or null.
 */
package com.prideza.android.saapa.Model.register_call_number;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class RegisterCallNumberResponse implements Serializable {

    /**
     * Only status is primitive, so it is the one field that reads as 0 rather than null when the
     * reply omits it.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * The key must match TimeStamp exactly, including case.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null if the key is absent, and an empty list if the reply sends an empty array.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public RegisterCallNumberResponse() {
        //Empty Constructor
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
