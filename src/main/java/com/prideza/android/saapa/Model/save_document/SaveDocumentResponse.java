/*
 * Gson target for the reply to a document save: status, time stamp, message, and a list of
 * WebServiceError entries under "error". Gson fills the fields straight from the JSON keys, not
 * through the setters.
 */
package com.prideza.android.saapa.Model.save_document;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class SaveDocumentResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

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
