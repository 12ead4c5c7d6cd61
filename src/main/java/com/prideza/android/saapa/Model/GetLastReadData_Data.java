/*
 * Holds a customer's last meter reading: identifiers, names, two date pairs and a set of numeric
 * meter values. Each date comes as a display string plus a Gregorian string. Only
 * getConvertedLastReadDateJalali transforms data: it parses last_read_date_gregorian and returns a
 * Jalali string. Every other getter returns the stored value unchanged.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import calendar.JalaliDateConverter;

public class GetLastReadData_Data implements Serializable
{
    /**
     * This is a String here, while GetLastBillDocument_Data reads the same key as a Long.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_family")
    private String customerFamily;

    /**
     * Returned as sent by getLastReadDate. It is not used by the Jalali conversion, which reads
     * only the Gregorian field.
     */
    @SerializedName("last_read_date")
    private String lastReadDate;

    /**
     * This is the only input of getConvertedLastReadDateJalali, and it must contain "T" to be
     * converted.
     */
    @SerializedName("last_read_date_gregorian")
    private String lastReadDateGregorian;

    @SerializedName("last_sale_date")
    private String lastSaleDate;

    /**
     * This is stored and returned raw, and no method in this class converts it.
     */
    @SerializedName("last_sale_date_gregorian")
    private String lastSaleDateGregorian;

    /**
     * The numeric fields from here down are primitives, so a missing key leaves them at 0. Gson
     * also skips a JSON null for a primitive field, keeping 0. A fractional value such as 1.5 for
     * a long field fails deserialization rather than being truncated.
     */
    @SerializedName("adjustment_factor")
    private long adjustmentFactor;

    @SerializedName("avg_cost")
    private long avgCost;

    @SerializedName("counter_type")
    private long counterType;

    @SerializedName("days")
    private long days;

    /**
     * The field is an int, unlike its long neighbours, so a value above Integer.MAX_VALUE fails to
     * deserialize.
     */
    @SerializedName("digit_number")
    private int digitNumber;

    @SerializedName("low")
    private long low;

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

    /**
     * The key meter_model_fk is read into a long. A missing key reads as 0.
     */
    @SerializedName("meter_model_fk")
    private long meterModelFk;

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
     * Uses last_read_date_gregorian only. Returns null when that value is null, has no "T", or
     * cannot be parsed; otherwise the parsed Date goes to JalaliDateConverter.toJalali.
     */
    public String getConvertedLastReadDateJalali()
    {
        if (this.lastReadDateGregorian != null && this.lastReadDateGregorian.contains("T")) {

            // The Z letter needs a numeric offset. A fresh formatter per call avoids sharing
            // SimpleDateFormat state between threads.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            try {
                // A trailing Z becomes +0000, so text ending in "T08:15:00Z" becomes
                // "T08:15:00+0000" and is read as UTC. Fractional seconds or no offset at all make
                // parse throw.
                return JalaliDateConverter.toJalali(format.parse(this.lastReadDateGregorian.replaceAll("Z$", "+0000")));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            // This is reached after a ParseException, which is printed and then turned into null.
            return null;
        } else {
            // Unlike GetBranchDebit_Data, a value without "T" is not passed through; it gives
            // null.
            return null;
        }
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

    /**
     * Returns the display string as received. For a converted value, use
     * getConvertedLastReadDateJalali.
     */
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
