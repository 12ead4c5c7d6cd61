/*
 * Holds the reply of the update call, filled by Gson from JSON. It uses the same status, message,
 * TimeStamp and error keys as the trace-request reply, but has no data part. A key missing from
 * the JSON leaves status at 0 and the other fields null. The accessors only read and write the
 * fields.
 */
package com.prideza.android.saapa.Model.update_firebase;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class UpdateFirebaseResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The capitalised key must match the JSON exactly or timeStamp stays null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The list of errors sent under the "error" key; it is null when the reply omits that key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeStamp() {
        return timeStamp;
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

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
