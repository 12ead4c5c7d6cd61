/*
 * Receives a reply that has only outcome fields and no "data" payload: an error list, a message, a
 * numeric status and a timestamp. Gson reads each field from the key named on it.
 */
package com.prideza.android.saapa.Model.beneficiary.user_delete;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryUserDeleteResponse implements Serializable
{
    /**
     * Stays null when the reply has no "error" key, so check for null before iterating. An empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("TimeStamp")
    private String timeStamp;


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
