/*
 * Holds a server reply that Gson fills from JSON: an int status, a message, a timestamp kept as
 * text, a list of CoCodeAndCityCodeList_Data records under "data" and a list of WebServiceError
 * under "error". Callers read it through the getters, and the setters let code build or change a
 * reply by hand.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoCodeAndCityCodeListResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key is the capitalized "TimeStamp"; Gson matches keys by exact case, so a key
     * spelled "timestamp" would leave this field null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("data")
    private List<CoCodeAndCityCodeList_Data> codeAndCityCodeListData;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<CoCodeAndCityCodeList_Data> getCodeAndCityCodeListData() {
        return codeAndCityCodeListData;
    }

    public String getMessage() {
        return message;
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

    public void setCodeAndCityCodeListData(List<CoCodeAndCityCodeList_Data> codeAndCityCodeListData) {
        this.codeAndCityCodeListData = codeAndCityCodeListData;
    }

    public void setMessage(String message) {
        this.message = message;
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
