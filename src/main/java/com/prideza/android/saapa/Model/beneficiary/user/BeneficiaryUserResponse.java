/*
 * Receives the JSON reply to a beneficiary user request. Gson fills the payload from "data" and a
 * list of WebServiceError from "error", and also reads "message", "status" and "TimeStamp". The
 * class keeps these side by side and never checks them against each other, so any object field is
 * null when the reply lacks its key.
 */
package com.prideza.android.saapa.Model.beneficiary.user;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryUserResponse implements Serializable
{
    @SerializedName("data")
    private BeneficiaryUser_Data beneficiaryUser_data;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("message")
    private String message;

    /**
     * A reply without a "status" key leaves this at 0, which looks the same as a status of 0 that
     * was actually sent.
     */
    @SerializedName("status")
    private int status;

    /**
     * Keys are matched case-sensitively, so this one must arrive spelled "TimeStamp", unlike the
     * lower-case keys above.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    public BeneficiaryUser_Data getBeneficiaryUser_data()
    {
        return beneficiaryUser_data;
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

    public void setBeneficiaryUser_data(BeneficiaryUser_Data beneficiaryUser_data)
    {
        this.beneficiaryUser_data = beneficiaryUser_data;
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
