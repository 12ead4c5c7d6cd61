/*
 * Gson-mapped, Serializable envelope for an energy package inquiry reply. The payload sits under
 * data as EnergyPackageInquiry_Data, beside a status code, a timestamp, a message and an error
 * list. The shown nested inquiry types also implement Serializable, so the whole payload can be
 * passed on in that form.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class EnergyPackageInquiryResponse implements Serializable {

    @SerializedName("data")
    private EnergyPackageInquiry_Data energyPackageInquiryData;

    @SerializedName("status")
    private int status;

    /**
     * The key is the capitalized TimeStamp, unlike the other keys. Gson matches names
     * case-sensitively, so a lowercase key in the reply would leave this null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    /**
     * Null, not an empty list, when the reply has no error key.
     */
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

    public void setEnergyPackageInquiryData(EnergyPackageInquiry_Data energyPackageInquiryData) {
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
