/*
 * Receives the reply to the send request in this package. Gson fills a BeneficiaryUserSendOtp_Data
 * from "data", whose only value is an expiry in seconds, next to the error list, message, status
 * and "TimeStamp" fields. The fields are independent and unchecked, so a reply without "data"
 * leaves that getter returning null.
 */
package com.prideza.android.saapa.Model.beneficiary.user_send_otp;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryUserSendOtpResponse implements Serializable
{
    @SerializedName("data")
    private BeneficiaryUserSendOtp_Data beneficiaryUserSendOtp_data;

    /**
     * Null when the reply omits "error". Otherwise each element is parsed into a WebServiceError.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("message")
    private String message;

    /**
     * When the key is missing from the JSON, status reads 0 because the field is a primitive int.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("TimeStamp")
    private String timeStamp;


    public BeneficiaryUserSendOtp_Data getBeneficiaryUserSendOtp_data()
    {
        return beneficiaryUserSendOtp_data;
    }

    public String getMessage()
    {
        return message;
    }

    public int getStatus()
    {
        return status;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public List<WebServiceError> getWebServiceErrorList()
    {
        return webServiceErrorList;
    }

    public void setBeneficiaryUserSendOtp_data(BeneficiaryUserSendOtp_Data beneficiaryUserSendOtp_data)
    {
        this.beneficiaryUserSendOtp_data = beneficiaryUserSendOtp_data;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList)
    {
        this.webServiceErrorList = webServiceErrorList;
    }
}
