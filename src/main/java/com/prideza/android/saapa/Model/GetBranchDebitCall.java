/*
 * Gson model holding a bill identifier and a mobile number under the keys bill_identifier and
 * MobileNo. The latter matches the key used by GetBillsCall, and the identifier is kept as text
 * rather than a number.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBranchDebitCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("MobileNo")
    private String cellPhoneNumber;

    public GetBranchDebitCall() {
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    /**
     * Takes the identifier first and the phone number second; both are Strings, so swapping them
     * still compiles.
     */
    public GetBranchDebitCall(String billIdentifier, String cellPhoneNumber) {
        this.billIdentifier = billIdentifier;
        this.cellPhoneNumber = cellPhoneNumber;
    }
}
