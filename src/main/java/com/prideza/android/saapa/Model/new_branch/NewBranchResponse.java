/*
 * Maps a server JSON reply for Gson into a message, a numeric status, a timestamp, an error list
 * and a NewBranch_Data payload. Keys absent from the JSON leave the matching fields null, or 0 for
 * status.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class NewBranchResponse
{
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * Gson matches keys case-sensitively, so this key must keep its capital letters exactly as
     * written.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Null, not empty, when the reply has no error key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("data")
    private NewBranch_Data newBranchData;

    public String getMessage()
    {
        return message;
    }

    public NewBranch_Data getNewBranchData()
    {
        return newBranchData;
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

    public void setNewBranchData(NewBranch_Data newBranchData)
    {
        this.newBranchData = newBranchData;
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
