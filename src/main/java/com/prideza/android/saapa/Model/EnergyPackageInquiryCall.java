/*
 * Carries a bill identifier, three current readings and the last read date, which Gson writes to
 * JSON under snake_case keys. The readings are primitive longs, so Gson writes them even when
 * unset and an unset reading goes out as 0. A null identifier or date is omitted unless Gson is
 * set to serialize nulls.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiryCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("current_low")
    private long currentLow;

    @SerializedName("current_normal")
    private long currentNormal;

    @SerializedName("current_peak")
    private long currentPeak;

    /**
     * Sent as whatever string it holds; no date format is checked or applied here.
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
