/*
 * Gson-mapped response envelope carrying a status code, a message, a timestamp string, a list of
 * data rows under data, and a list of WebServiceError entries under error.
 */
package com.prideza.android.saapa.Model.co_code_and_city_code;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class CoCodeAndCityCodeListResponse implements Serializable
{

    /**
     * This is an int, so a missing key reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This stays null when the key is absent or null, so callers must check it before iterating.
     */
    @SerializedName("data")
    private List<CoCodeAndCityCodeList_Data> codeAndCityCodeListData;

    /**
     * The key is capitalized, TimeStamp, and Gson matches it case-sensitively.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * This list is separate from data, and either list may be null depending on what the JSON
     * holds.
     */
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
