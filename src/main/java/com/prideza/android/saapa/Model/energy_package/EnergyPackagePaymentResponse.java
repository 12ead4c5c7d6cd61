/*
 * Wraps a reply envelope: the payload object under data, a status code, a message, a TimeStamp
 * string and a WebServiceError list under error. Gson fills every field from its annotated key,
 * and the getters return the stored references as they are, without copying the error list.
 * Nothing here ties status to the other fields, so callers choose from status, message or the
 * error list which parts to read.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class EnergyPackagePaymentResponse implements Serializable {
    @SerializedName("data")
    private EnergyPackagePayment_Data energyPackagePaymentData;

    /**
     * Gson matches keys case-sensitively, so this key must arrive spelled with capital T and S.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public EnergyPackagePayment_Data getEnergyPackagePaymentData() {
        return energyPackagePaymentData;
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

    public void setEnergyPackagePaymentData(EnergyPackagePayment_Data energyPackagePaymentData) {
        this.energyPackagePaymentData = energyPackagePaymentData;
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
