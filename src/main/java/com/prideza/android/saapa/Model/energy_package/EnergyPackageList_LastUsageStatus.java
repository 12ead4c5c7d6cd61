/*
 * Gson-mapped, Serializable snapshot of the latest meter reading. It holds active readings split
 * into low, normal, peak and weekend periods, one reactive normal-period reading, the current and
 * previous reading dates, a day count, pattern data, messages and nested bill data. Numbers are
 * long and dates are raw strings, and nothing is computed from them here.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageList_LastUsageStatus implements Serializable {

    /**
     * Active readings default to 0 when their keys are missing, which cannot be told apart from a
     * real zero reading.
     */
    @SerializedName("active_lowtime_reading")
    private long activeLowTimeReading;

    @SerializedName("active_normaltime_reading")
    private long activeNormalTimeReading;

    @SerializedName("active_peaktime_reading")
    private long activePeakTimeReading;

    @SerializedName("active_weekendtime_reading")
    private long activeWeekendTimeReading;

    /**
     * The key avgUSageStep is camelCase with an uppercase S, unlike the snake_case keys. The
     * SerializedName must keep that exact spelling, because Gson matches names case-sensitively.
     */
    @SerializedName("avgUSageStep")
    private long avgUSageStep;

    /**
     * days is read as given and is not derived from the two reading dates, so nothing here keeps
     * them consistent.
     */
    @SerializedName("days")
    private long days;

    /**
     * Nested bill_data object, which is null when the key is absent.
     */
    @SerializedName("bill_data")
    private EnergyPackageList_BillData energyPackageListBillData;

    @SerializedName("message")
    private String message;

    @SerializedName("pattern_message")
    private String patternMessage;

    /**
     * pattern_type is a plain long code, separate from the pattern_message text.
     */
    @SerializedName("pattern_type")
    private long patternType;

    /**
     * Both reading dates are raw strings, and their format and order are not checked.
     */
    @SerializedName("prev_reading_date")
    private String prevReadingDate;

    /**
     * Only the normal period has a reactive reading; there are no low, peak or weekend reactive
     * fields.
     */
    @SerializedName("reactive_normaltime_reading")
    private long reactiveNormalTimeReading;

    @SerializedName("reading_date")
    private String readingDate;

    public long getActiveLowTimeReading() {
        return activeLowTimeReading;
    }

    public long getActiveNormalTimeReading() {
        return activeNormalTimeReading;
    }

    public long getActivePeakTimeReading() {
        return activePeakTimeReading;
    }

    public long getActiveWeekendTimeReading() {
        return activeWeekendTimeReading;
    }

    public long getAvgUSageStep() {
        return avgUSageStep;
    }

    public long getDays() {
        return days;
    }

    public EnergyPackageList_BillData getEnergyPackageListBillData() {
        return energyPackageListBillData;
    }

    public String getMessage() {
        return message;
    }

    public String getPatternMessage() {
        return patternMessage;
    }

    public long getPatternType() {
        return patternType;
    }

    public String getPrevReadingDate() {
        return prevReadingDate;
    }

    public long getReactiveNormalTimeReading() {
        return reactiveNormalTimeReading;
    }

    public String getReadingDate() {
        return readingDate;
    }

    public void setActiveLowTimeReading(long activeLowTimeReading) {
        this.activeLowTimeReading = activeLowTimeReading;
    }

    public void setActiveNormalTimeReading(long activeNormalTimeReading) {
        this.activeNormalTimeReading = activeNormalTimeReading;
    }

    public void setActivePeakTimeReading(long activePeakTimeReading) {
        this.activePeakTimeReading = activePeakTimeReading;
    }

    public void setActiveWeekendTimeReading(long activeWeekendTimeReading) {
        this.activeWeekendTimeReading = activeWeekendTimeReading;
    }

    public void setAvgUSageStep(long avgUSageStep) {
        this.avgUSageStep = avgUSageStep;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setEnergyPackageListBillData(EnergyPackageList_BillData energyPackageListBillData) {
        this.energyPackageListBillData = energyPackageListBillData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPatternMessage(String patternMessage) {
        this.patternMessage = patternMessage;
    }

    public void setPatternType(long patternType) {
        this.patternType = patternType;
    }

    public void setPrevReadingDate(String prevReadingDate) {
        this.prevReadingDate = prevReadingDate;
    }

    public void setReactiveNormalTimeReading(long reactiveNormalTimeReading) {
        this.reactiveNormalTimeReading = reactiveNormalTimeReading;
    }

    public void setReadingDate(String readingDate) {
        this.readingDate = readingDate;
    }
}
