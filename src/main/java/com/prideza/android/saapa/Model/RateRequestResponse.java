/*
 * Response envelope with a message, a status code, a timestamp string, a data object and an error
 * list, each read by Gson from its JSON key.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RateRequestResponse {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private RateRequest_Data rateRequestData;
    /**
     * Primitive int, so a missing status reads as 0, the same as a literal 0.
     */
    @SerializedName("status")
    private int status ;
    /**
     * The key is TimeStamp with capitals, unlike the lower-case keys around it, and Gson matches
     * key names case-sensitively.
     */
    @SerializedName("TimeStamp")
    private String timeStamp ;
    /**
     * Bound to the singular key error, not to errors as in PdcOutput.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList ;

    public String getMessage() {
        return message;
    }

    public RateRequest_Data getRateRequestData() {
        return rateRequestData;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRateRequestData(RateRequest_Data rateRequestData) {
        this.rateRequestData = rateRequestData;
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
