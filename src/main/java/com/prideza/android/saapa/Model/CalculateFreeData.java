/*
 * Holds one free-power calculation result for a customer, mapped from JSON by Gson. Several
 * getters normalise a null field on read and write the substitute back into the field, so later
 * reads see the replaced value. getCustomerName and getCustomerFamily turn null or empty into a
 * single space. getPrd, getYear and getCustomerFullName turn null into an empty string, so results
 * can depend on which getter ran first.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalculateFreeData implements Serializable
{
    @SerializedName("allowedusage")
    private String allowedusage;
    @SerializedName("customer_family")
    private String customerFamily;
    @SerializedName("customer_name")
    private String customerName;
    /**
     * days is a primitive int, so a missing key gives 0 rather than null.
     */
    @SerializedName("days")
    private int days;
    @SerializedName("from_date")
    private String fromDate;
    /**
     * These are Boolean wrappers, so an absent is_test or isincluded key leaves null. Unboxing
     * that getter result into a boolean would throw a NullPointerException.
     */
    @SerializedName("is_test")
    private Boolean isTest;
    @SerializedName("isincluded")
    private Boolean isincluded;
    @SerializedName("prd")
    private String prd;
    @SerializedName("region_name")
    private String regionName;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("userusage")
    private String userusage;
    @SerializedName("year")
    private String year;

    public String getAllowedusage() {
        return allowedusage;
    }

    public String getCustomerFamily() {
        // Null or empty becomes one space and is stored back. A value made only of whitespace
        // passes through unchanged.
        if (customerFamily == null)
                    customerFamily = " ";
        if (customerFamily.equals(""))
            customerFamily = " ";
        return customerFamily;
    }

    /**
     * The result depends on call order. With name "A" and family null, this returns "A " with a
     * trailing space. If getCustomerFamily ran first, family is already " ", and the result is "A
     * " with two spaces.
     */
    public String getCustomerFullName() {
        if (customerName == null)
            customerName = "";
        if (customerFamily == null)
            customerFamily = "";
        return customerName.concat(" ") + customerFamily;
    }

    /**
     * Like getCustomerFamily, this stores " " back. A later getCustomerFullName then starts with
     * two spaces.
     */
    public String getCustomerName() {
        if (customerName == null)
            customerName = " ";
        if (customerName.equals(""))
            customerName = " ";
        return customerName;
    }

    public int getDays() {
        return days;
    }

    public String getFromDate() {
        return fromDate;
    }

    public Boolean getIsTest() {
        return isTest;
    }

    public Boolean getIsincluded() {
        return isincluded;
    }

    /**
     * Null becomes "" and is stored, so later reads never return null. An empty string from JSON
     * is kept as is.
     */
    public String getPrd() {
        if (prd == null)
            prd = "";
        return prd;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getToDate() {
        return toDate;
    }

    public String getUserusage() {
        return userusage;
    }

    public String getYear() {
        if (year == null)
            year = "";
        return year;
    }

    public void setAllowedusage(String allowedusage) {
        this.allowedusage = allowedusage;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setIsTest(Boolean test) {
        isTest = test;
    }

    public void setIsincluded(Boolean isincluded) {
        this.isincluded = isincluded;
    }

    public void setPrd(String prd) {
        this.prd = prd;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUserusage(String userusage) {
        this.userusage = userusage;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
