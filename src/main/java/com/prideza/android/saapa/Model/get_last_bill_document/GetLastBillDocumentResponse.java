/*
 * Holds the reply of the last-bill-document service: one GetLastBillDocument_Data under "data"
 * plus message, status, time stamp and errors. Gson fills it, and it is Serializable for passing
 * as a whole.
 */
package com.prideza.android.saapa.Model.get_last_bill_document;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class GetLastBillDocumentResponse implements Serializable {
    /**
     * This is a single object, not a list. It stays null when the key is missing.
     */
    @SerializedName("data")
    private GetLastBillDocument_Data getLastBillDocument_data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * Gson matches the key case-sensitively, so only "TimeStamp" fills this field.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * The field is null, not empty, when the reply has no "error" key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetLastBillDocument_Data getGetLastBillDocument_data() {
        return getLastBillDocument_data;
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

    public void setGetLastBillDocument_data(GetLastBillDocument_Data getLastBillDocument_data) {
        this.getLastBillDocument_data = getLastBillDocument_data;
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
