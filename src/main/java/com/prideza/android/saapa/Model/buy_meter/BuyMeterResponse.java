/*
 * Reply listing meters for sale, read by Gson from the same status, data, message, TimeStamp and
 * error envelope as the cart reply, with data parsed into one BuyMeter_Data. Absent keys leave
 * status at 0 and the references null.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.io.Serializable;
import java.util.List;

public class BuyMeterResponse implements Serializable {

    @SerializedName("status")
    private int status;

    /**
     * Holds the count, the counters list and the split counts; it is null when the reply carries
     * no data key or sends it as JSON null.
     */
    @SerializedName("data")
    private BuyMeter_Data buyMeterData;

    @SerializedName("message")
    private String message;

    /**
     * Read as raw text; nothing here parses it into a date.
     */
    @SerializedName("TimeStamp")
    private String timeStamp;

    @SerializedName("error")
    private List<WebServiceError> webServiceErrorList;

    public String getMessage() {
        return message;
    }

    public BuyMeter_Data getBuyMeterData() {
        return buyMeterData;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBuyMeterData(BuyMeter_Data buyMeterData) {
        this.buyMeterData = buyMeterData;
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
