/*
 * Summarises consumption for a calculated bill: total_active_usage and usage_step are doubles and
 * total_days is a long. Gson reads all three, and each is 0 when its key is absent, so check for a
 * zero total_days before dividing usage by days.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Usage implements Serializable
{
    @SerializedName("total_active_usage")
    private double totalActiveUsage;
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
