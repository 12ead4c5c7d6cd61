/*
 * Holds a response's nested "data" object and its "errors" list, as mapped by Gson. The data
 * part's accessors are named getPdpOutputData/setPdpOutputData, although the field is
 * pdcOutputData.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class PdcOutput implements Serializable {
    @SerializedName("data")
    private PdcOutput_Data pdcOutputData;

    /**
     * This is null rather than empty when "errors" is missing, so check it before iterating.
     */
    @SerializedName("errors")
    private List<WebServiceError> webServiceErrorList;

    public PdcOutput_Data getPdpOutputData() {
        return pdcOutputData;
    }

    public List<WebServiceError> getWebServiceErrorList() {
        return webServiceErrorList;
    }

    public void setPdpOutputData(PdcOutput_Data pdcOutputData) {
        this.pdcOutputData = pdcOutputData;
    }

    public void setWebServiceErrorList(List<WebServiceError> webServiceErrorList) {
        this.webServiceErrorList = webServiceErrorList;
    }
}
