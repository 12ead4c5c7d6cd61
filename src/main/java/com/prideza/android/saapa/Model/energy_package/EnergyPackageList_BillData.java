/*
 * Gson-mapped, Serializable bill owner details nested in a last usage status: a bill identifier, a
 * company name, and the customer's given name and family name as separate strings.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageList_BillData implements Serializable {

    /**
     * A String, so any leading zeros in the identifier are kept.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("company_name")
    private String companyName;

    /**
     * Family name and given name arrive under separate keys, and no combined full name is built
     * here.
     */
    @SerializedName("customer_family")
    private String customerFamily;

    /**
     * Null when customer_name is absent, even if customer_family is present.
     */
    @SerializedName("customer_name")
    private String customerName;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerFamily() {
        return customerFamily;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
