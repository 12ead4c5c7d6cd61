/*
 * Gson maps the shared reply envelope onto plain fields: status, message, the capitalised
 * "TimeStamp" key, the data object and the error list. The getters and setters only pass these
 * values through. Being Serializable, the reply can be carried in a Bundle or Intent extra.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to the add, update and remove bill calls; "data" is a DataResponse_Data.
 */
public class AuthenticateResponse implements Serializable {

    /**
     * status is a primitive int, so a reply without the key reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * Left null when the reply has no "data" key.
     */
    @SerializedName("data")
    private DataResponse_Data dataResponseData;

    /**
     * Left null when the reply has no "error" key; each entry is a WebServiceError.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public DataResponse_Data getDataResponseData() {
        return dataResponseData;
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

    public void setDataResponseData(DataResponse_Data dataResponseData) {
        this.dataResponseData = dataResponseData;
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
