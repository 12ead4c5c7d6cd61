/*
 * Gson envelope for the all-site-config call. It carries a timestamp, a list of AllSiteConfig
 * entries under "data", a list of WebServiceError under "error", an int status and a message. The
 * accessors only get and set fields.
 */
package com.prideza.android.saapa.Model.all_site_config;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class AllSiteConfigResponse implements Serializable {

    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Starts as null and stays null when the JSON has no "data" key, so callers must null-check
     * the list before iterating it.
     */
    @SerializedName("data")
    private List<AllSiteConfig> allSiteConfigs = null;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList = null;
    /**
     * A primitive int, so a missing "status" key reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;


    public List<AllSiteConfig> getAllSiteConfigs() {
        return allSiteConfigs;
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

    public void setAllSiteConfigs(List<AllSiteConfig> allSiteConfigs) {
        this.allSiteConfigs = allSiteConfigs;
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
