/*
 * Top-level wrapper for a response whose data key holds a PdpOutputData and whose errors key holds
 * a list of WebServiceError. Either field is null when its key is absent, so callers need to check
 * both before use.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PdcOutput implements Serializable {

    @SerializedName("data")
    private PdpOutputData pdpOutputData;
    @SerializedName("errors")
    private List<WebServiceError> webServiceErrorList;

    public PdpOutputData getPdpOutputData() {
        return pdpOutputData;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public void setPdpOutputData(PdpOutputData pdpOutputData) {
        this.pdpOutputData = pdpOutputData;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
