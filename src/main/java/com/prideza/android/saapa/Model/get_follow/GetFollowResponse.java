/*
 * Holds the reply of the follow service, with a list of GetFollow_Data entries under "data" beside
 * the usual message, status, time stamp and error list. It implements Serializable, as do its
 * entries, so a whole reply can go through Java serialization.
 */
package com.prideza.android.saapa.Model.get_follow;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class GetFollowResponse implements Serializable {
    /**
     * Each element is one followed request. The list is null when "data" is missing.
     */
    @SerializedName("data")
    private List<GetFollow_Data> getFollowDataList;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private int status;
    /**
     * Gson matches the key case-sensitively, so only "TimeStamp" fills this field.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * The field is null, not empty, when the reply has no "error" key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<GetFollow_Data> getGetFollowDataList() {
        return getFollowDataList;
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

    public void setGetFollowDataList(List<GetFollow_Data> getFollowDataList) {
        this.getFollowDataList = getFollowDataList;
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
