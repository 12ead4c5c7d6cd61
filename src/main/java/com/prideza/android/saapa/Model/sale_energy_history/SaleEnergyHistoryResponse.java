/*
 * Gson maps a JSON reply onto this class: a status code, a message, a timestamp, an "error" list
 * of WebServiceError and a "data" list of SaleEnergyHistory_Data rows. Each getter returns the
 * stored reference, and each setter replaces it with the object passed in.
 */
package com.prideza.android.saapa.Model.sale_energy_history;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class SaleEnergyHistoryResponse implements Serializable{


    /**
     * status is a primitive int, so a reply that omits it, or sends JSON null, leaves it at 0
     * rather than null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * A reply without a "data" key leaves this list null rather than empty, so callers need a null
     * check before iterating the rows.
     */
    @SerializedName("data")
    private List<SaleEnergyHistory_Data> saleEnergyHistoryData;

    public String getMessage() {
        return message;
    }

    public List<SaleEnergyHistory_Data> getSaleEnergyHistoryData() {
        return saleEnergyHistoryData;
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

    public void setSaleEnergyHistoryData(List<SaleEnergyHistory_Data> saleEnergyHistoryData) {
        this.saleEnergyHistoryData = saleEnergyHistoryData;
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
