/*
 * Wraps a payment-history reply: Gson maps the status, time stamp, message, an error list and a
 * data list of GetPaymentData_Data records, each reached through its getter. The class is
 * Serializable, so a whole reply can be passed along as one object. This works only while every
 * element in its lists is serializable too.
 */
package com.prideza.android.saapa.Model.get_payment_data;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class GetPaymentDataResponse implements Serializable{

    /**
     * Primitive int, so a reply without a "status" key leaves this at 0 rather than null.
     */
    @SerializedName("status")
    private int status;

    /**
     * Gson matches keys case-sensitively, so only a key spelled exactly "timeStamp" fills this
     * field.
     */
    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * This is null, not an empty list, when the reply has no "data" key. Callers must check it
     * before iterating.
     */
    @SerializedName("data")
    private List<GetPaymentData_Data> getPaymentDataDataList;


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
