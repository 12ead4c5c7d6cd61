/*
 * Gson target for the branch search reply: status, time stamp, message and a WebServiceError list,
 * with the results under "data" as a single SearchBranchData_Data object. A bill is reached
 * through getSearchBranchDataData().getSearchBranchDataBillsList(), and either step returns null
 * when the reply lacks that key.
 */
package com.prideza.android.saapa.Model.search_branch_data;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class SearchBranchDataResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("timeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    @SerializedName("data")
    private SearchBranchData_Data searchBranchDataData;

    public String getMessage() {
        return message;
    }

    public SearchBranchData_Data getSearchBranchDataData() {
        return searchBranchDataData;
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

    public void setSearchBranchDataData(SearchBranchData_Data searchBranchDataData) {
        this.searchBranchDataData = searchBranchDataData;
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
