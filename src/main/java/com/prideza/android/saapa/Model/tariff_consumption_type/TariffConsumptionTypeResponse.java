/*
 * Gson target for a response that carries a status, a message, a timestamp, an error list and a
 * list of TariffConsumptionType_Data under "data". Each field is filled only by deserialization or
 * by its setter, and nothing is checked.
 */
package com.prideza.android.saapa.Model.tariff_consumption_type;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class TariffConsumptionTypeResponse implements Serializable {

    @SerializedName("message")
    private String message;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    /**
     * The key is "TimeStamp" with a capital T, and Gson matches keys case-sensitively.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * A primitive int, so a missing "status" key leaves 0, which looks the same as a sent 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<TariffConsumptionType_Data> tariffConsumptionTypeDataList;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Whatever its name says, this returns the list read from "data", which is null when that key
     * is absent.
     */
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

    /**
     * Writes the same "data" list that getTariffDropdownDataList returns.
     */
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
