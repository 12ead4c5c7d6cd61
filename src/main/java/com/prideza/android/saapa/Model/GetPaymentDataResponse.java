/*
 * Gson-mapped envelope for a payment-history reply: a list of payment rows under data, plus
 * status, timeStamp, message and a list of service errors under error. Callers reach the rows
 * through getGetPaymentDataDataList and the errors through getWebServiceErrorList, and either list
 * is null when its key is absent.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetPaymentDataResponse implements Serializable {

    @SerializedName("data")
    private List<GetPaymentData_Data> getPaymentDataDataList;


    /**
     * Primitive, so a reply without status reads as 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key here is camel-case timeStamp, and Gson matches key names case-sensitively.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;



    public List<GetPaymentData_Data> getGetPaymentDataDataList() {
        return getPaymentDataDataList;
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

    public void setGetPaymentDataDataList(List<GetPaymentData_Data> getPaymentDataDataList) {
        this.getPaymentDataDataList = getPaymentDataDataList;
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
