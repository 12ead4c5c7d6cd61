/*
 * Gson-mapped reply listing needed documents: rows under data, plus status, a timestamp, a message
 * and service errors, each with a getter and setter pair. The two lists stay null when their keys
 * are missing, and status stays 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRequestNeededDocumentsResponse {

    @SerializedName("data")
    private List<GetRequestNeededDocuments_Data> getRequestNeededDocumentsDataList;


    @SerializedName("status")
    private int status;

    /**
     * This reply uses the capitalised key TimeStamp, unlike the payment reply's timeStamp. Gson
     * matches keys exactly, so a lower-case key in the JSON would leave this field null.
     */
    @SerializedName("TimeStamp")
    private String timeStamp ;

    @SerializedName("message")
    private String message ;


    /**
     * Filled with WebServiceError entries from the error key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public GetRequestNeededDocumentsResponse(){
        super();
    }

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
