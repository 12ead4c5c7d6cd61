/*
 * Holds a reply whose "data" key is an array of tariff consumption type entries, alongside
 * message, status, timestamp and an error list. Gson fills the fields. The data list is reached
 * through getTariffDropdownDataList(), whose name differs from the field it returns.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TariffConsumptionTypeResponse implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<TariffConsumptionType_Data> tariffConsumptionTypeDataList;

    /**
     * The key is "TimeStamp" with a capital T, while some other replies in this package use
     * "timeStamp". Gson's matching is case-sensitive, so the JSON must use this exact spelling or
     * the field stays null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<TariffConsumptionType_Data> getTariffDropdownDataList() {
        return tariffConsumptionTypeDataList;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTariffDropdownDataList(List<TariffConsumptionType_Data> tariffConsumptionTypeDataList) {
        this.tariffConsumptionTypeDataList = tariffConsumptionTypeDataList;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
