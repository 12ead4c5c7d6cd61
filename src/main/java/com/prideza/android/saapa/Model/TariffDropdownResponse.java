/*
 * Reply object that Gson fills from JSON: a message, a numeric status, a timestamp string, a list
 * of TariffConsumptionType_Data entries under "data" and a list of WebServiceError entries under
 * "error". It only holds what the JSON carried. A key missing from the reply leaves its field
 * null, or zero for status, so callers check the lists before iterating them.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionType_Data;

import java.io.Serializable;
import java.util.List;

public class TariffDropdownResponse implements Serializable {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<TariffConsumptionType_Data> tariffDropdownDataList;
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
        return tariffDropdownDataList;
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

    public void setTariffDropdownDataList(List<TariffConsumptionType_Data> tariffDropdownDataList) {
        this.tariffDropdownDataList = tariffDropdownDataList;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

}
