/*
 * Response envelope that Gson fills with status, message, timestamp and errors, mapping the data
 * object into RegisterMeterRead_Data, which in turn holds the amounts and usages objects. This
 * class and those data classes implement Serializable.
 */
package com.prideza.android.saapa.Model.register_meter_read;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class RegisterMeterReadResponse implements Serializable {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    /**
     * Case-sensitive key TimeStamp, unlike the lower-case ones.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    /**
     * Null when data is missing or JSON null, so callers of getRegisterMeterReadData should check
     * it before reading amounts or usages.
     */
    @SerializedName("data")
    private RegisterMeterRead_Data registerMeterReadData;

    public RegisterMeterReadResponse() {
        //Empty Constructor
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RegisterMeterRead_Data getRegisterMeterReadData() {
        return registerMeterReadData;
    }

    public void setRegisterMeterReadData(RegisterMeterRead_Data registerMeterReadData) {
        this.registerMeterReadData = registerMeterReadData;
    }
}
