/*
 * Wraps a bill-calculation reply. Gson fills a data list of CalcSaapaBill_Data entries, a numeric
 * status, a message, a timestamp string and an error list of WebServiceError. The data entries
 * nest the bill, invoice and usage types from this package, so the whole reply is read in one
 * deserialization pass.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalcSaapaBillResponse implements Serializable
{
    /**
     * This list is null, not empty, when the data key is missing, so check for null before
     * iterating.
     */
    @SerializedName("data")
    private List<CalcSaapaBill_Data> calcSaapaBillDataList;
    @SerializedName("message")
    private String message;
    /**
     * The int stays 0 if the key is absent, so a status of 0 cannot be told apart from a missing
     * one.
     */
    @SerializedName("status")
    private int status;
    /**
     * This key is the capitalised TimeStamp, unlike the lowercase keys beside it. It must keep
     * that exact spelling.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<CalcSaapaBill_Data> getCalcSaapaBillDataList() {
        return calcSaapaBillDataList;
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

    public void setCalcSaapaBillDataList(List<CalcSaapaBill_Data> calcSaapaBillDataList) {
        this.calcSaapaBillDataList = calcSaapaBillDataList;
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
