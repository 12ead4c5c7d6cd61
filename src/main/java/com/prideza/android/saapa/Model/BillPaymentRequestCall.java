/*
 * Request body for a bill payment call. Gson writes the three fields under bill_identifier,
 * payment_identifier and type. The payment identifier is a String here, while BasicBranchData_Data
 * holds it as a long.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class BillPaymentRequestCall {
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("payment_identifier")
    private String paymentIdentifier;
    @SerializedName("type")
    private int type;

    public BillPaymentRequestCall(
            String billIdentifier, String paymentIdentifier, int type) {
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

    /**
     * The no-argument constructor lets the fields be filled through the setters, or by a
     * deserializer, instead of through the three-argument constructor.
     */
    public BillPaymentRequestCall() {}
}
