/*
 * Gson target for the reply to a check on a bill identifier, with the same status, timestamp,
 * message and error list fields as the other responses in this package. Its "data" object carries
 * a single has_role flag, and the getters and setters do plain field access with no checking.
 */
package com.prideza.android.saapa.Model.beneficiary.check;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryCheckResponse implements Serializable {

    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null when the reply has no "data" key, so check getBeneficiaryCheckData() before reading the
     * flag.
     */
    @SerializedName("data")
    private BeneficiaryCheck_Data beneficiaryCheck_data;
    /**
     * Null, not empty, when "error" is absent.
     */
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

    public BeneficiaryCheck_Data getBeneficiaryCheckData() {
        return beneficiaryCheck_data;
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

    public void setBeneficiaryCheckData(BeneficiaryCheck_Data beneficiaryCheck_data) {
        this.beneficiaryCheck_data = beneficiaryCheck_data;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
