/*
 * Holds the "data" part of a trace-request reply: a list of messages and a list of steps, each
 * filled by Gson from the keys named in its annotation. It implements Serializable, so Java
 * serialization of an instance also writes both lists and their elements. Any element that is not
 * serializable makes that fail at runtime.
 */
package com.prideza.android.saapa.Model.trace_request;

import entity.TraceRequestStep;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.RequestMessage;

import java.io.Serializable;
import java.util.List;

public class TraceRequestSteps implements Serializable {

    @SerializedName("messages")
    private List<RequestMessage> requestMessages;

    /**
     * The JSON key is "steps", although the field and its accessors use the word entities. The
     * annotation is what Gson matches.
     */
    @SerializedName("steps")
    private List<TraceRequestStep> traceRequestEntities;

    public List<RequestMessage> getRequestMessages() {
        return requestMessages;
    }

    public List<TraceRequestStep> getTraceRequestEntities() {
        return traceRequestEntities;
    }

    public void setRequestMessages(List<RequestMessage> requestMessages) {
        this.requestMessages = requestMessages;
    }

    public void setTraceRequestEntities(List<TraceRequestStep> traceRequestEntities) {
        this.traceRequestEntities = traceRequestEntities;
    }
}
