/*
 * Response envelope parsed by Gson with status, message, timestamp and error list but no data
 * field, so any data key in the reply is ignored.
 */
package com.prideza.android.saapa.Model.register_call_number;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class ConfirmCallNumberResponse implements Serializable {

    /**
     * A missing status key leaves this at 0, since Gson leaves absent fields at their initial
     * values.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Matched case-sensitively against TimeStamp, unlike the lower-case keys around it.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null when the reply has no error key, so callers must check before iterating.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public ConfirmCallNumberResponse() {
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
