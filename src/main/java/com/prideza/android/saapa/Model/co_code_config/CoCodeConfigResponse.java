/*
 * Gson-mapped response envelope with the same status, message, TimeStamp and error keys as the
 * other responses, but with data holding a single CoCodeConfig_Data object instead of a list.
 */
package com.prideza.android.saapa.Model.co_code_config;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class CoCodeConfigResponse implements Serializable
{

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the key is absent or JSON null, for example when the response reports
     * errors, so callers should check it before reading settings.
     */
    @SerializedName("data")
    private CoCodeConfig_Data coCodeConfig_data;

    @SerializedName("TimeStamp")
    private String timeStamp;

    /**
     * This is filled from the error key and stays null if the response omits it.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public CoCodeConfig_Data getCoCodeConfig_data() {
        return coCodeConfig_data;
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

    public void setCoCodeConfig_data(CoCodeConfig_Data coCodeConfig_data) {
        this.coCodeConfig_data = coCodeConfig_data;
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
