/*
 * Gson reads the SaveUserAction reply into status, message, the "TimeStamp" key and the error
 * list, and the getters and setters only pass these values through. Unlike the bill replies, it
 * does not implement Serializable, so it cannot be put in an Intent extra as it stands.
 */
package com.prideza.android.saapa.Model.save_user_action;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

/**
 * Reply to SaveUserAction. It carries no "data" key.
 */
public class SaveUserActionResponse {

    /**
     * Primitive int: a reply without "status" reads as 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * Null when the reply has no "error" key.
     */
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
