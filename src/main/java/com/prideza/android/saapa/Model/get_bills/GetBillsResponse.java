/*
 * Gson fills this envelope from the GetBills reply: status, message, the "TimeStamp" key with a
 * capital T, the GetBills_Data under "data", and the error list. The getters and setters only pass
 * these through. As a Serializable class it can travel in an Intent extra, provided GetBills_Data
 * is Serializable too.
 */
package com.prideza.android.saapa.Model.get_bills;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

/**
 * Reply to GetBills; "data" holds the user's bill list.
 */
public class GetBillsResponse implements Serializable {

    /**
     * A missing "status" leaves 0, since the field is a primitive int.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * Null when the reply carries no "data" key.
     */
    @SerializedName("data")
    private GetBills_Data getBillsData;

    /**
     * Null when the reply carries no "error" key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetBills_Data getGetBillsData() {
        return getBillsData;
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

    public void setGetBillsData(GetBills_Data getBillsData) {
        this.getBillsData = getBillsData;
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
