/*
 * Gson target for a reply that carries status, timestamp, message and an error list but, unlike
 * the sibling responses, no "data" field, so Gson skips any "data" key in the JSON when parsing.
 */
package com.prideza.android.saapa.Model.beneficiary.request_delete;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiarySelfDeleteResponse implements Serializable {

    /**
     * Stays 0 if the key is missing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null rather than empty when "error" is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public String getMessage() {
        return message;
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

    public void setMessage(String message) {
        this.message = message;
    }
}
