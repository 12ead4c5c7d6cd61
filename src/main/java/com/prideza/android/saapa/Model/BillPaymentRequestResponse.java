/*
 * Response to the payment request. Gson maps status, message, TimeStamp and a list of
 * WebServiceError entries, and stores the JSON "data" value in url. Absent keys leave the list and
 * the strings null and status 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillPaymentRequestResponse {
    @SerializedName("status")
    private int status;
    /**
     * The value under "data" must be a JSON string (or a primitive Gson can read as one); an
     * object or array there makes Gson throw while binding.
     */
    @SerializedName("data")
    private String url;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;
    @SerializedName("TimeStamp")
    private String timeStamp;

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
