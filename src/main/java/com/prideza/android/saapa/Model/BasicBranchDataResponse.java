/*
 * Response envelope holding a status, a message, a timestamp, a single BasicBranchData_Data object
 * under data and a WebServiceError list under error. Gson fills it through the implicit
 * no-argument constructor.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BasicBranchDataResponse implements Serializable {
    /**
     * A missing status key leaves 0 because the field is a primitive int.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("TimeStamp")
    private String timeStamp;
    /**
     * Here data is one object rather than a list, and it stays null when the reply omits it or
     * sends JSON null.
     */
    @SerializedName("data")
    private BasicBranchData_Data basicBranchData_data;
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public BasicBranchData_Data getBasicBranchData_data() {
        return basicBranchData_data;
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

    public void setBasicBranchData_data(BasicBranchData_Data basicBranchData_data) {
        this.basicBranchData_data = basicBranchData_data;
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
