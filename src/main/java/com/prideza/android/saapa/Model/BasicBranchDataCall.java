/*
 * Request body carrying a bill identifier and a mobile number, which Gson serializes under
 * bill_identifier and MobileNo.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicBranchDataCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("MobileNo")
    private String cellPhoneNumber;

    public BasicBranchDataCall() {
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
     * Both arguments are Strings, so passing the phone number first still compiles but swaps the
     * values between the two JSON keys.
     */
    public BasicBranchDataCall(String billIdentifier, String cellPhoneNumber) {
        this.billIdentifier = billIdentifier;
        this.cellPhoneNumber = cellPhoneNumber;
    }
}
