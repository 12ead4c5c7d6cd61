/*
 * Reply to the cart request, filled by Gson from a JSON envelope with status, data, message,
 * TimeStamp and error keys, where data is read as one PaymentLink object. Keys missing from the
 * reply leave status at 0 and the other fields null, so callers must check them before use.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BuyMeterCartResponse implements Serializable {

    @SerializedName("status")
    private int status;

    /**
     * The data value must be a JSON object here; an array in that place makes Gson fail to parse
     * the whole reply.
     */
    @SerializedName("data")
    private PaymentLink paymentLink;

    @SerializedName("message")
    private String message;

    /**
     * Gson matches key names case-sensitively, so the capitalised TimeStamp must match the
     * server's key exactly.
     */
    @SerializedName("TimeStamp")
    private String  timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public String getMessage() {
        return message;
    }

    public PaymentLink getPaymentLink() {
        return paymentLink;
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

    public void setPaymentLink(PaymentLink paymentLink) {
        this.paymentLink = paymentLink;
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
