/*
 * One entry of the "bills" array: a bill identifier string and a numeric role, which Gson fills
 * from the key named on each field.
 */
package com.prideza.android.saapa.Model.beneficiary.bills;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryBills_Bills implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * A long, so a missing "role" key reads as 0.
     */
    @SerializedName("role")
    private long role;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public long getRole() {
        return role;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setRole(long role) {
        this.role = role;
    }
}
