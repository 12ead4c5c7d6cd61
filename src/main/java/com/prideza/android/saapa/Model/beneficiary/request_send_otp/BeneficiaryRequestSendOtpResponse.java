/*
 * Gson target for the reply to the send step on a bill identifier: status, timestamp, message,
 * error list, and a data object holding an owner count and an expiry in seconds. The fields are
 * plain storage with getters and setters, and nothing links data to status.
 */
package com.prideza.android.saapa.Model.beneficiary.request_send_otp;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryRequestSendOtpResponse implements Serializable {

    /**
     * Stays 0 if the key is missing.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null when the reply omits "data", so getBeneficiaryRequestSendOtp_data() needs a null check
     * before the count or expiry is read.
     */
    @SerializedName("data")
    private BeneficiaryRequestSendOtp_Data beneficiaryRequestSendOtp_data;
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

    public BeneficiaryRequestSendOtp_Data getBeneficiaryRequestSendOtp_data() {
        return beneficiaryRequestSendOtp_data;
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

    public void setBeneficiaryRequestSendOtp_data(BeneficiaryRequestSendOtp_Data beneficiaryRequestSendOtp_data) {
        this.beneficiaryRequestSendOtp_data = beneficiaryRequestSendOtp_data;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
