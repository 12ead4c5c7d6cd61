/*
 * Holds the parsed reply of a branch search. Gson fills the fields from the JSON keys named in the
 * annotations. The bills sit two levels down: first getSearchBranchDataData(), then that object's
 * bill list. Status, message, timestamp and the error list sit beside the data. A key missing from
 * the JSON leaves its field null, or 0 for status.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchBranchDataResponse implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private SearchBranchData_Data searchBranchDataData;

    @SerializedName("status")
    private int status;

    @SerializedName("timeStamp")
    private String timeStamp;

    /**
     * Key "error" maps to a list that is null when the key is absent, so callers check before
     * iterating.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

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
