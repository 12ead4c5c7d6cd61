/*
 * Response envelope for the site config list. Gson fills a status, a message, a timestamp, a data
 * list of AllSiteConfig entries and an error list of WebServiceError, each from its key.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllSiteConfigResponse implements Serializable {
    /**
     * This is a primitive int, so a reply without status reads as 0 and looks the same as an
     * explicit 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * This stays null unless the reply carries a data array, and an empty array gives an empty
     * list, so callers must handle both null and empty.
     */
    @SerializedName("data")
    private List<AllSiteConfig> allSiteConfigs = null;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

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
