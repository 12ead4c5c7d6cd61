/*
 * Request body holding a bill identifier and a start year, both sent as strings under the JSON
 * keys bill_identifier and fromyear.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class GetPaymentDataCall {

    public GetPaymentDataCall(){
        super();
    }
    /**
     * Sets both fields at once; the no-arg form leaves them null until the setters run.
     */
    public GetPaymentDataCall(String billIdentifier,String fromYear){
        super();
        this.billIdentifier=billIdentifier;
        this.fromYear=fromYear;
    }
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("fromyear")
    private String fromYear;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getFromYear() {
        return fromYear;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setFromYear(String fromYear) {
        this.fromYear = fromYear;
    }
}
