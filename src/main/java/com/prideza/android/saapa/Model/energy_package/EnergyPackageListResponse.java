/*
 * Gson-mapped, Serializable envelope for an energy package list reply. It holds the
 * EnergyPackageList_Data payload under data, together with a status, a timestamp, a message and
 * errors. It mirrors EnergyPackageInquiryResponse field for field, except for the payload type.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class EnergyPackageListResponse implements Serializable {

    /**
     * Null when data is absent, so check it before reading the nested lists.
     */
    @SerializedName("data")
    private EnergyPackageList_Data energyPackageListData;

    @SerializedName("status")
    private int status;

    /**
     * The capitalized TimeStamp key must match exactly, because Gson compares names
     * case-sensitively.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    /**
     * Null, not an empty list, when the error key is missing.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public EnergyPackageList_Data getEnergyPackageListData() {
        return energyPackageListData;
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

    public void setEnergyPackageListData(EnergyPackageList_Data energyPackageListData) {
        this.energyPackageListData = energyPackageListData;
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
