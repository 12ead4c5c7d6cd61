/*
 * Receives a reply whose "data" holds a BeneficiaryUsers_Data list wrapper, next to the error
 * list, message, status and "TimeStamp" fields shared by these reply types. Gson sets each field
 * from its key and leaves a field at null or 0 when its key is missing.
 */
package com.prideza.android.saapa.Model.beneficiary.users;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryUsersResponse implements Serializable
{
    /**
     * Reaching the users needs two null checks: this object can be null, and so can the list
     * inside it.
     */
    @SerializedName("data")
    private BeneficiaryUsers_Data beneficiaryUsers_data;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * Kept as the raw string that was sent; nothing here parses it as a time.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;


    public BeneficiaryUsers_Data getBeneficiaryUsers_data()
    {
        return beneficiaryUsers_data;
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

    public void setBeneficiaryUsers_data(BeneficiaryUsers_Data beneficiaryUsers_data)
    {
        this.beneficiaryUsers_data = beneficiaryUsers_data;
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
