/*
 * Holds the reply to a bill payment request as Gson reads it: a numeric status, a message, a
 * timestamp, a list of errors, and the 'data' value kept as one string. If a key is absent from
 * the JSON, its string or list field stays null and status stays 0.
 */
package com.prideza.android.saapa.Model.bill_payment_request;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class BillPaymentRequestResponse {


    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Key matching is case-sensitive, so a reply that spells it 'timestamp' leaves this field
     * null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * The JSON 'data' value is stored here as a plain string behind getUrl. Gson fails the whole
     * parse if the reply puts an object or array under 'data'.
     */
    @SerializedName("data")
    private String url;


    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getUrl() {
        return url;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
