/*
 * Wraps the reply to a blackouts report request. Gson reads status, message, timestamp and errors,
 * and turns the 'data' array into a list of BlackoutReport_Data records. Because it implements
 * Serializable, the whole reply can be written with Java serialization. That succeeds only if
 * every object reachable from it is serializable, including each WebServiceError in the error
 * list.
 */
package com.prideza.android.saapa.Model.blackouts_report;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BlackoutsReportResponse implements Serializable {


    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * The accessors for this list are getBlackOutReports and setBlackOutReports, not names
     * matching the field. When 'data' is absent the getter returns null, not an empty list.
     */
    @SerializedName("data")
    private List<BlackoutReport_Data> blackOutReportData;


    public List<BlackoutReport_Data> getBlackOutReports() {
        return blackOutReportData;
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

    public void setBlackOutReports(List<BlackoutReport_Data> blackOutReportData) {
        this.blackOutReportData = blackOutReportData;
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
