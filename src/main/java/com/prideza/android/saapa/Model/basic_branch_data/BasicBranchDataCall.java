/*
 * Serializable request body holding a bill identifier and a mobile number. Gson writes these under
 * the "bill_identifier" and "MobileNo" keys.
 */
package com.prideza.android.saapa.Model.basic_branch_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicBranchDataCall implements Serializable {
    /**
     * The no-arg constructor leaves both fields null, which lets Gson or other callers fill them
     * afterwards through the setters.
     */
    public BasicBranchDataCall() {

    }

    public BasicBranchDataCall(String billIdentifier, String cellPhoneNumber) {
        this.billIdentifier = billIdentifier;
        this.cellPhoneNumber = cellPhoneNumber;
    }

    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * The JSON key is "MobileNo" in mixed case, unlike the snake_case key above, and must match
     * the server exactly.
     */
    @SerializedName("MobileNo")
    private String cellPhoneNumber;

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
}
