/*
 * Holds a bills-lookup JSON reply as Gson maps it: a numeric status, a timestamp string, a
 * message, a list of errors and a data object that wraps the list of bill entries. The getters and
 * setters only read and write fields, and nothing checks that data and error agree with status.
 */
package com.prideza.android.saapa.Model.beneficiary.bills;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryBillsResponse implements Serializable {

    /**
     * Stays 0 when "status" is absent from the JSON, since Gson keeps the primitive default.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null when the reply has no "data" key, so callers reach the bill list through two possible
     * nulls: this object and its list.
     */
    @SerializedName("data")
    private BeneficiaryBills_Data beneficiaryBills_data;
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

    public BeneficiaryBills_Data getBeneficiaryBills_data() {
        return beneficiaryBills_data;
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

    public void setBeneficiaryBills_data(BeneficiaryBills_Data beneficiaryBills_data) {
        this.beneficiaryBills_data = beneficiaryBills_data;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
