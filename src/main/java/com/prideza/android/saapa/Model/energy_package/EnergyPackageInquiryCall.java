/*
 * Serializable, Gson-mapped holder of a bill identifier, three whole-number readings for the low,
 * normal and peak periods, and a last read date, filled in through its setters.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiryCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * The readings are long, so a fractional JSON value such as 12.5 fails to parse instead of
     * being rounded, and a missing key reads as 0.
     */
    @SerializedName("current_low")
    private long currentLow;
    @SerializedName("current_normal")
    private long currentNormal;
    @SerializedName("current_peak")
    private long currentPeak;
    /**
     * The date stays a raw string, and nothing here parses it or checks its format.
     */
    @SerializedName("last_read_date")
    private String lastReadDate;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public long getCurrentLow() {
        return currentLow;
    }

    public long getCurrentNormal() {
        return currentNormal;
    }

    public long getCurrentPeak() {
        return currentPeak;
    }

    public String getLastReadDate() {
        return lastReadDate;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCurrentLow(long currentLow) {
        this.currentLow = currentLow;
    }

    public void setCurrentNormal(long currentNormal) {
        this.currentNormal = currentNormal;
    }

    public void setCurrentPeak(long currentPeak) {
        this.currentPeak = currentPeak;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }
}
