/*
 * Holds a trace-request reply from the web service, filled by Gson from JSON. The keys status,
 * message, TimeStamp, error and data map onto the fields below, and data nests a TraceRequestSteps
 * object. A key missing from the JSON leaves its field at the Java default: 0 for status and null
 * for the rest.
 */
package com.prideza.android.saapa.Model.trace_request;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class TraceRequestResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The JSON key starts with a capital letter, unlike the other keys, so it must keep exactly
     * this spelling or the field stays null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The "error" key carries a list, not a single object; it stays null when the reply has no
     * such key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * The nested "data" object becomes a TraceRequestSteps holding the messages and steps lists.
     */
    @SerializedName("data")
    private TraceRequestSteps traceRequestSteps;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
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
