/*
 * Gson-mapped request holding only a bill identifier, which is set through its setter before it is
 * serialized to JSON.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

public class EnergyPackageListCall {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }
}
