/*
 * Gson target for the reply to a request made with a bill identifier and code: status, timestamp,
 * message, error list, and a data object that describes the resulting record (id, bill identifier,
 * phone number, role and assigned-by). The accessors only read or replace fields, so callers
 * decide from status or the error list whether data is usable.
 */
package com.prideza.android.saapa.Model.beneficiary.request;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryRequestResponse implements Serializable {

    /**
     * Stays 0 if the key is missing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null when the reply omits "data"; check it before reading the record fields.
     */
    @SerializedName("data")
    private BeneficiaryRequest_Data beneficiaryRequest_data;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public BeneficiaryRequest_Data getBeneficiaryRequest_data() {
        return beneficiaryRequest_data;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setBeneficiaryRequest_data(BeneficiaryRequest_Data beneficiaryRequest_data) {
        this.beneficiaryRequest_data = beneficiaryRequest_data;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
