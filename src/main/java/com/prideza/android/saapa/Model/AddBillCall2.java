/*
 * Holds a bill identifier and a title as two strings, which Gson reads and writes under the
 * snake_case keys bill_identifier and bill_title.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddBillCall2 implements Serializable {
    /**
     * The identifier is a String here, unlike the Long in AddBill_Billid, so its digits pass
     * through as text.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("bill_title")
    private String billTitle;

    public AddBillCall2() {
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public AddBillCall2(String billIdentifier, String billTitle) {
        this.billIdentifier = billIdentifier;
        this.billTitle = billTitle;
    }
}
