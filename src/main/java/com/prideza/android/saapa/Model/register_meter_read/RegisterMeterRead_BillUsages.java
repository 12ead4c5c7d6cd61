/*
 * Holds the usages object of the meter-read data: a fractional total usage and a whole-number day
 * count.
 */
package com.prideza.android.saapa.Model.register_meter_read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMeterRead_BillUsages implements Serializable {

    @SerializedName("total_active_usage")
    private double totalActiveUsage;
    /**
     * Read as an int, so a fractional value such as 30.5 makes the Gson parse fail instead of
     * being rounded.
     */
    @SerializedName("total_days")
    private int totalDays;

    public RegisterMeterRead_BillUsages() {
        //Empty Constructor
    }

    public double getTotalActiveUsage() {
        return totalActiveUsage;
    }

    public void setTotalActiveUsage(double totalActiveUsage) {
        this.totalActiveUsage = totalActiveUsage;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }
}
