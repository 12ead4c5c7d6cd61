/*
 * Response envelope for a meter-reading submission. It uses the same message, status, TimeStamp
 * and error keys as RateRequestResponse, but its data object is a RegisterMeterRead_Data. Java
 * serialization of an instance succeeds only while the nested data and error objects are
 * serializable too.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegisterMeterReadResponse implements Serializable {

    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private RegisterMeterRead_Data registerMeterReadData;
    /**
     * Primitive int, so 0 is both a real status and the value when the key is missing.
     */
    @SerializedName("status")
    private int status ;
    @SerializedName("TimeStamp")
    private String timeStamp ;
    /**
     * Singular error key; the list is null when the key is absent.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList ;

    public String getMessage() {
        return message;
    }

    public RegisterMeterRead_Data getRegisterMeterReadData() {
        return registerMeterReadData;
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

    public void setRegisterMeterReadData(RegisterMeterRead_Data registerMeterReadData) {
        this.registerMeterReadData = registerMeterReadData;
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
