/*
 * Reply to the bill calculation, read by Gson from the status, data, message, TimeStamp and error
 * envelope. Unlike the meter replies, data is parsed as a list of CalcSaapaBill_Data.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class CalcSaapaBillResponse implements Serializable {

    @SerializedName("status")
    private int status ;

    /**
     * The data value must be a JSON array here. A single object in that place makes Gson fail, and
     * a missing key leaves the list null rather than empty.
     */
    @SerializedName("data")
    private List<CalcSaapaBill_Data> calcSaapaBillDataList ;

    @SerializedName("message")
    private String message ;

    @SerializedName("TimeStamp")
    private String timeStamp ;

    /**
     * Parsed into WebServiceError items; null when the reply has no error key.
     */
    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public List<CalcSaapaBill_Data> getCalcSaapaBillDataList() {
        return calcSaapaBillDataList;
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

    public void setCalcSaapaBillDataList(List<CalcSaapaBill_Data> calcSaapaBillDataList) {
        this.calcSaapaBillDataList = calcSaapaBillDataList;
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
