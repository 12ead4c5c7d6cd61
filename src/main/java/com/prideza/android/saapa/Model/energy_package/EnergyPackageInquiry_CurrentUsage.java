/*
 * Gson-mapped usage figures: a kilowatt amount and a percentage, both whole numbers.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiry_CurrentUsage implements Serializable {

    @SerializedName("usage_kw")
    private long usageKw;

    /**
     * Whole-number percent, so a fractional JSON value fails to parse into this long.
     */
    @SerializedName("usage_percent")
    private long usagePercent;

    public long getUsageKw() {
        return usageKw;
    }

    public long getUsagePercent() {
        return usagePercent;
    }

    public void setUsageKw(long usageKw) {
        this.usageKw = usageKw;
    }

    public void setUsagePercent(long usagePercent) {
        this.usagePercent = usagePercent;
    }
}
