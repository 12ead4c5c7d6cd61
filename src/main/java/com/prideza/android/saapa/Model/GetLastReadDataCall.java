/*
 * Request body whose only field is the bill identifier, sent as a string under bill_identifier.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLastReadDataCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

}
