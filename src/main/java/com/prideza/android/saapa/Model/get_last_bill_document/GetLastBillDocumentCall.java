/*
 * Request body asking for the latest bill document. Gson sends both values as strings under
 * "bill_identifier" and "read_date".
 */
package com.prideza.android.saapa.Model.get_last_bill_document;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLastBillDocumentCall implements Serializable {
    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * Sent exactly as given, with no date parsing or conversion in this class.
     */
    @SerializedName("read_date")
    private String readDate;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getReadDate() {
        return readDate;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }
}
