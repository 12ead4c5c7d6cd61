/*
 * Carries a total active usage and the number of days it covers, bound by Gson from
 * total_active_usage and total_days; missing keys leave 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillUsages implements Serializable {
    @SerializedName("total_active_usage")
    private double totalActiveUsage;
    @SerializedName("total_days")
    private int totalDays;

    public double getTotalActiveUsage() {
        return totalActiveUsage;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalActiveUsage(double totalActiveUsage) {
        this.totalActiveUsage = totalActiveUsage;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
}
