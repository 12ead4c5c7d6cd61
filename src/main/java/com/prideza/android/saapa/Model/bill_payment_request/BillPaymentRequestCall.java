/*
 * Carries the three values sent to request payment of a bill, and Gson writes each field under the
 * snake_case key in its annotation. The three-argument constructor fills every field. The empty
 * constructor leaves both strings null and type at 0 until the setters run.
 */
package com.prideza.android.saapa.Model.bill_payment_request;

import com.google.gson.annotations.SerializedName;

public class BillPaymentRequestCall {


    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("payment_identifier")
    private String paymentIdentifier;

    /**
     * A primitive int can't be null, so a request that never set it goes out with type 0.
     */
    @SerializedName("type")
    private int type;

    public BillPaymentRequestCall(String billIdentifier, String paymentIdentifier, int type) {
        this.billIdentifier = billIdentifier;
        this.paymentIdentifier = paymentIdentifier;
        this.type = type;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public int getType() {
        return type;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setPaymentIdentifier(String paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BillPaymentRequestCall() {}
}
