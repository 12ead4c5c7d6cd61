/*
 * Binds the "data" object of a trace reply into two lists, "messages" as RequestMessage entries
 * and "steps" as TraceRequestEntity entries, each null if its key is absent and each expecting
 * JSON that Gson can map onto its element type.
 */
package com.prideza.android.saapa.Model;

import W1.TraceRequestEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TraceRequestSteps implements Serializable {

    @SerializedName("messages")
    private List<RequestMessage> requestMessages;

    @SerializedName("steps")
    private List<TraceRequestEntity> traceRequestEntities;

    public List<RequestMessage> getRequestMessages() {
        return requestMessages;
    }

    public List<TraceRequestEntity> getTraceRequestEntities() {
        return traceRequestEntities;
    }

    public void setRequestMessages(List<RequestMessage> requestMessages) {
        this.requestMessages = requestMessages;
    }

    public void setTraceRequestEntities(List<TraceRequestEntity> traceRequestEntities) {
        this.traceRequestEntities = traceRequestEntities;
    }
}
