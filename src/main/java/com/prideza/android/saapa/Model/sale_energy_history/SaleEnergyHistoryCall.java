/*
 * Holds the two request values, a bill identifier and a starting year, that Gson writes under the
 * JSON keys "bill_identifier" and "FromYear"; both are plain strings and nothing here checks them.
 */
package com.prideza.android.saapa.Model.sale_energy_history;

import com.google.gson.annotations.SerializedName;

public class SaleEnergyHistoryCall {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("FromYear")
    private String fromYear;

    /**
     * The no-argument constructor leaves both fields null until the setters or the two-argument
     * constructor fill them.
     */
    public SaleEnergyHistoryCall(){}

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getFromYear() {
        return fromYear;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setFromYear(String fromYear) {
        this.fromYear = fromYear;
    }

    public SaleEnergyHistoryCall(String billIdentifier, String fromYear) {
        this.billIdentifier = billIdentifier;
        this.fromYear = fromYear;
    }

}
