/*
 * Wraps the reply listing the documents needed for a request: status, time stamp, message, an
 * error list and a list of GetRequestNeededDocuments_Data items. Gson fills all of them through
 * the SerializedName keys. Unlike the payment reply, this class is not Serializable; its items are
 * Parcelable instead.
 */
package com.prideza.android.saapa.Model.get_request_needed_documents;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class GetRequestNeededDocumentsResponse {

    /**
     * Stays 0 when the reply has no "status" key, since an int cannot be null.
     */
    @SerializedName("status")
    private int status;

    /**
     * The key here is "TimeStamp" with a capital T, and Gson matching is case-sensitive. A reply
     * using "timeStamp" would leave this field null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("message")
    private String message;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    /**
     * Null rather than empty when the reply omits "data", so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    private List<GetRequestNeededDocuments_Data> getRequestNeededDocumentsDataList;


    public List<GetRequestNeededDocuments_Data> getGetRequestNeededDocumentsDataList() {
        return getRequestNeededDocumentsDataList;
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


    public void setGetRequestNeededDocumentsDataList(List<GetRequestNeededDocuments_Data> getRequestNeededDocumentsDataList) {
        this.getRequestNeededDocumentsDataList = getRequestNeededDocumentsDataList;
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
