/*
 * Request body with a bill_identifier string and a period sent under the prd key. Because period
 * is an Integer, leaving it unset makes Gson omit the key under its default null handling.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class CalculateFreePowerCall
{
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("prd")
    private Integer period;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
