/*
 * Request body that carries a bill identifier and a read date as strings.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLastBillDocumentCall implements Serializable {

    /**
     * Sent as a String, although GetLastBillDocument_Data reads bill_identifier back as a Long.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;

    /**
     * The read date is sent exactly as set, with no formatting in this class.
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
