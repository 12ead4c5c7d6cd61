/*
 * Gson-mapped usage figures for a bill: total active usage and usage step as doubles, and the day
 * count as a long.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Usage implements Serializable
{

    /**
     * These are all primitives, so a missing key reads as 0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("total_active_usage")
    private double totalActiveUsage;
    /**
     * A fractional JSON value cannot be stored in this long.
     */
    @SerializedName("total_days")
    private long totalDays;
    @SerializedName("usage_step")
    private double usageStep;

    public double getTotalActiveUsage() {
        return totalActiveUsage;
    }

    public long getTotalDays() {
        return totalDays;
    }

    public double getUsageStep() {
        return usageStep;
    }

    public void setTotalActiveUsage(double totalActiveUsage) {
        this.totalActiveUsage = totalActiveUsage;
    }

    public void setTotalDays(long totalDays) {
        this.totalDays = totalDays;
    }

    public void setUsageStep(double usageStep) {
        this.usageStep = usageStep;
    }
}
