/*
 * Maps a follow-up response whose data key holds a list of GetFollow_Data items, along with
 * status, message, timestamp and errors. The class is Serializable so it can be passed between
 * components as a whole.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFollowResponse implements Serializable
{
    /**
     * Gson fills a List field with an ArrayList, which is Serializable. An instance set through
     * setGetFollowDataList keeps whatever List type it is given.
     */
    @SerializedName("data")
    private List<GetFollow_Data> getFollowDataList;

    @SerializedName("message")
    private String message;

    /**
     * A missing status reads as 0, because the field is a primitive int.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key is the capitalised "TimeStamp", as in GetClubLinkResponse.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * The field is null if the server omits error.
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
