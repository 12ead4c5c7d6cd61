/*
 * Response envelope that Gson fills from the reply: a status code, message, timestamp, an error
 * list and a data object, which callers read through the getters after parsing.
 */
package com.prideza.android.saapa.Model.rate_request;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class RateRequestResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The key is matched case-sensitively, so the JSON must spell it exactly TimeStamp while the
     * other keys are lower case.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * Mapped to a class with no fields, so Gson skips whatever is inside data; this stays null
     * when the key is missing.
     */
    @SerializedName("data")
    private RateRequest_Data rateRequestData;

    public RateRequestResponse() {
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

    public RateRequest_Data getRateRequestData() {
        return rateRequestData;
    }

    public void setRateRequestData(RateRequest_Data rateRequestData) {
        this.rateRequestData = rateRequestData;
    }
}
