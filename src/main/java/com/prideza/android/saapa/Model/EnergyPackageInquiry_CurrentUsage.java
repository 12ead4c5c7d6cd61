/*
 * Holds current usage as two longs from the JSON keys usage_kw and usage_percent; a fractional
 * JSON value such as 42.5 makes Gson parsing fail, since it cannot be stored in a long.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiry_CurrentUsage implements Serializable {

    @SerializedName("usage_kw")
    private long usageKw;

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
