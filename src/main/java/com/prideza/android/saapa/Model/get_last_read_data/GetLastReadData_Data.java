/*
 * Last meter-reading details for one bill identifier: customer names, meter figures such as low,
 * normal, peak, weekend and package amounts, and two read and sale dates. Gson fills every field.
 * Only getConvertedLastReadDateJalali adds logic: it turns the Gregorian read date into a Jalali
 * string, while every other getter returns the stored value unchanged. The class is Serializable
 * so it can travel with its GetLastReadDataResponse.
 */
package com.prideza.android.saapa.Model.get_last_read_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class GetLastReadData_Data implements Serializable {

    /**
     * The numeric fields are primitives, so any key missing from the reply leaves 0, and 0 cannot
     * be told apart from a real zero.
     */
    @SerializedName("adjustment_factor")
    private long adjustmentFactor;
    @SerializedName("avg_cost")
    private long avgCost;
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("counter_type")
    private long counterType;
    @SerializedName("customer_family")
    private String customerFamily;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("days")
    private long days;
    /**
     * This is an int, not a long like the other counters, so values beyond the int range fail Gson
     * parsing.
     */
    @SerializedName("digit_number")
    private int digitNumber;
    /**
     * Kept exactly as received. The conversion uses lastReadDateGregorian, not this field.
     */
    @SerializedName("last_read_date")
    private String lastReadDate;
    /**
     * getConvertedLastReadDateJalali reads this field. It needs a "T" between date and time to be
     * converted.
     */
    @SerializedName("last_read_date_gregorian")
    private String lastReadDateGregorian;
    /**
     * The sale dates come in the same two forms as the read dates, but neither one is converted
     * here.
     */
    @SerializedName("last_sale_date")
    private String lastSaleDate;
    @SerializedName("last_sale_date_gregorian")
    private String lastSaleDateGregorian;
    @SerializedName("low")
    private long low;
    @SerializedName("meter_model_fk")
    private long meterModelFk;
    @SerializedName("normal")
    private long normal;
    @SerializedName("package_low")
    private long packageLow;
    @SerializedName("package_normal")
    private long packageNormal;
    @SerializedName("package_peak")
    private long packagePeak;
    @SerializedName("peak")
    private long peak;
    @SerializedName("serial_number")
    private long serialNumber;
    @SerializedName("weekend")
    private long weekend;

    public long getAdjustmentFactor() {
        return adjustmentFactor;
    }

    public long getAvgCost() {
        return avgCost;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    /**
     * Returns null when lastReadDateGregorian is null, has no "T", or fails to parse; otherwise
     * returns JalaliDateConverter.toJalali of the parsed date.
     */
    public String getConvertedLastReadDateJalali() {

        // The "T" check skips date-only or empty values before any parse is tried, and the null
        // check keeps contains from throwing.
        if (lastReadDateGregorian != null && lastReadDateGregorian.contains("T")) {
            DateFormat gregorianFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliDateConverter persianCalendar = new JalaliDateConverter();
            // A trailing "Z" is turned into an explicit UTC offset so the "Z" pattern can parse it
            String lastReadDateGregorian = this.lastReadDateGregorian.replaceAll("Z$", "+0000");

            // Example: "2021-03-10T08:00:00Z" becomes "2021-03-10T08:00:00+0000", which parses and
            // is passed to toJalali. "2021-03-10T08:00:00.123Z" still fails after the swap,
            // because '.' sits where the zone is expected.
            try {
                Date dateGregorian = gregorianFormat.parse(lastReadDateGregorian);

                return JalaliDateConverter.toJalali(dateGregorian);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Callers must handle null here, unlike GetDocumentTicket_Data.getCreatedAt, which returns
        // an empty string on failure.
        return null;

    }

    public long getCounterType() {
        return counterType;
    }

    public String getCustomerFamily() {
        return customerFamily;
    }

    public String getCustomerName() {
        return customerName;
    }

    public long getDays() {
        return days;
    }

    public int getDigitNumber() {
        return digitNumber;
    }

    public String getLastReadDate() {
        return lastReadDate;
    }

    public String getLastReadDateGregorian() {
        return lastReadDateGregorian;
    }

    public String getLastSaleDate() {
        return lastSaleDate;
    }

    public String getLastSaleDateGregorian() {
        return lastSaleDateGregorian;
    }

    public long getLow() {
        return low;
    }

    public long getMeterModelFk() {
        return meterModelFk;
    }

    public long getNormal() {
        return normal;
    }

    public long getPackageLow() {
        return packageLow;
    }

    public long getPackageNormal() {
        return packageNormal;
    }

    public long getPackagePeak() {
        return packagePeak;
    }

    public long getPeak() {
        return peak;
    }

    public long getSerialNumber() {
        return serialNumber;
    }

    public long getWeekend() {
        return weekend;
    }

    public void setAdjustmentFactor(long adjustmentFactor) {
        this.adjustmentFactor = adjustmentFactor;
    }

    public void setAvgCost(long avgCost) {
        this.avgCost = avgCost;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCounterType(long counterType) {
        this.counterType = counterType;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public void setDigitNumber(int digitNumber) {
        this.digitNumber = digitNumber;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public void setLastReadDateGregorian(String lastReadDateGregorian) {
        this.lastReadDateGregorian = lastReadDateGregorian;
    }

    public void setLastSaleDate(String lastSaleDate) {
        this.lastSaleDate = lastSaleDate;
    }

    public void setLastSaleDateGregorian(String lastSaleDateGregorian) {
        this.lastSaleDateGregorian = lastSaleDateGregorian;
    }

    public void setLow(long low) {
        this.low = low;
    }

    public void setMeterModelFk(long meterModelFk) {
        this.meterModelFk = meterModelFk;
    }

    public void setNormal(long normal) {
        this.normal = normal;
    }

    public void setPackageLow(long packageLow) {
        this.packageLow = packageLow;
    }

    public void setPackageNormal(long packageNormal) {
        this.packageNormal = packageNormal;
    }

    public void setPackagePeak(long packagePeak) {
        this.packagePeak = packagePeak;
    }

    public void setPeak(long peak) {
        this.peak = peak;
    }

    public void setSerialNumber(long serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setWeekend(long weekend) {
        this.weekend = weekend;
    }
}
