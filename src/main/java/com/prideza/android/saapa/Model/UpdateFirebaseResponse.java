/*
 * Gson model for the JSON reply to an update request that carries a firebase token. It holds a
 * numeric status, a timestamp string, a list of web-service errors and a message, each bound to
 * its JSON key by @SerializedName.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateFirebaseResponse {
    @SerializedName("status")
    private int status;
    /**
     * The JSON key is "TimeStamp" with a capital T. Gson matches keys by exact case, so a reply
     * that spells it "timeStamp" leaves this field null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;
    @SerializedName("message")
    private String message;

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
