/*
 * Request body for payment history, pairing a bill identifier with a starting year. Both values
 * are sent as strings under "bill_identifier" and "fromyear", so the year is not checked as a
 * number here.
 */
package com.prideza.android.saapa.Model.get_payment_data;

import com.google.gson.annotations.SerializedName;

public class GetPaymentDataCall {


    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("fromyear")
    private String fromYear;

    /**
     * The no-argument constructor leaves both fields null until the setters fill them. The
     * two-argument constructor below sets both at once.
     */
    public GetPaymentDataCall() {
    }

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

    public GetPaymentDataCall(String billIdentifier, String fromYear) {
        this.billIdentifier = billIdentifier;
        this.fromYear = fromYear;
    }
}
