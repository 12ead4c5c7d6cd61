/*
 * Holds a server reply that Gson fills from JSON: an int status, a message, a timestamp under the
 * capitalized "TimeStamp" key, one EnergyPackageInquiry_Data object under "data" and a
 * WebServiceError list under "error". getEnergyPackageInquiryData returns the object whole, and
 * returns null when the reply has no "data" key.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EnergyPackageInquiryResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * Must be a JSON object; an array under "data" makes Gson parsing fail rather than yield a
     * list.
     */
    @SerializedName("data")
    private EnergyPackageInquiry_Data energyPackageInquiryData;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public EnergyPackageInquiry_Data getEnergyPackageInquiryData() {
        return energyPackageInquiryData;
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

    public void setEnergyPackageInquiryData(
        EnergyPackageInquiry_Data energyPackageInquiryData) {
        this.energyPackageInquiryData = energyPackageInquiryData;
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
