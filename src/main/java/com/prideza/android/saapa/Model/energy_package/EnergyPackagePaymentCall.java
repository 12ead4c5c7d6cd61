/*
 * Carries two string identifiers that Gson writes or reads under the keys bill_id and package_id.
 * Both start null and stay null unless set, and Gson by default leaves null fields out when it
 * writes JSON.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackagePaymentCall implements Serializable {
    @SerializedName("bill_id")
    private String billIdentifier;
    @SerializedName("package_id")
    private String packageId;


    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
