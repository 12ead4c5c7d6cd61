/*
 * Holds the reply of a request-tracking call. getTraceRequestSteps() returns the "data" object,
 * which carries the step list and message list for the request. Message, status, timestamp and the
 * error list sit beside it, and missing keys leave fields null and status at 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TraceRequestResponse {
    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private TraceRequestSteps traceRequestSteps;

    /**
     * The key "TimeStamp" is capitalized here, and Gson needs the exact spelling, otherwise the
     * field stays null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public TraceRequestSteps getTraceRequestSteps() {
        return traceRequestSteps;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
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

    public void setTraceRequestSteps(TraceRequestSteps traceRequestSteps) {
        this.traceRequestSteps = traceRequestSteps;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
