/*
 * Holds one energy package entry decoded from a JSON reply, with each field bound to its JSON key
 * by Gson's @SerializedName rather than by its Java name. The getters and setters only read and
 * write fields, with no checks and no computed results, so every amount, code and flag is exactly
 * what the server sent. Implementing Serializable lets a whole instance, including its two
 * strings, go through Java object serialization.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields by reflection, so a key missing from the reply leaves its long at 0, its
 * boolean at false and its String at null. Callers cannot tell a sent 0 from a missing key.
 */
public class EnergyPackageList_TabData implements Serializable {
    @SerializedName("average_usage")
    private long averageUsage;

    @SerializedName("city_code")
    private long cityCode;

    @SerializedName("co_code")
    private long coCode;

    /**
     * comment and comment2 are two independent free-text strings, and either one stays null when
     * its key is absent.
     */
    @SerializedName("comment")
    private String comment;

    @SerializedName("comment2")
    private String comment2;

    @SerializedName("energy_amount")
    private long energyAmount;

    @SerializedName("id")
    private long id;

    @SerializedName("monthly_amount")
    private long monthlyAmount;

    @SerializedName("non_subside_amt")
    private long nonSubsideAmount;

    @SerializedName("non_subside_kw")
    private long nonSubsideKw;

    @SerializedName("package_discount")
    private long packageDiscount;

    @SerializedName("package_type")
    private long packageType;

    /**
     * Stored as a whole-number percent in a long, so a fractional percent cannot be held here. No
     * method in this class applies it to any amount.
     */
    @SerializedName("pattern_discount_percent")
    private long patternDiscountPercent;

    /**
     * The JSON key and the field both keep the is_ prefix, while the accessor pair is
     * isPatternUse() and setPatternUse(). Gson binds through the field, so renaming the accessors
     * does not change parsing.
     */
    @SerializedName("is_pattern_use")
    private boolean isPatternUse;

    @SerializedName("pay_toll_amount")
    private long payTollAmount;

    @SerializedName("prd_amount")
    private long prdAmount;

    /**
     * A missing special key reads as false, the same value as an explicit false.
     */
    @SerializedName("special")
    private boolean special;

    @SerializedName("subside_amt")
    private long subsideAmount;

    @SerializedName("subside_kw")
    private long subsideKw;

    @SerializedName("tax_amount")
    private long taxAmount;

    public long getAverageUsage() {
        return this.averageUsage;
    }

    public long getCityCode() {
        return this.cityCode;
    }

    public long getCoCode() {
        return this.coCode;
    }

    public String getComment() {
        return this.comment;
    }

    public String getComment2() {
        return this.comment2;
    }

    public long getEnergyAmount() {
        return this.energyAmount;
    }

    public long getId() {
        return this.id;
    }

    public long getMonthlyAmount() {
        return this.monthlyAmount;
    }

    public long getNonSubsideAmount() {
        return this.nonSubsideAmount;
    }

    public long getNonSubsideKw() {
        return this.nonSubsideKw;
    }

    public long getPackageDiscount() {
        return this.packageDiscount;
    }

    public long getPackageType() {
        return this.packageType;
    }

    public long getPatternDiscountPercent() {
        return this.patternDiscountPercent;
    }

    public long getPayTollAmount() {
        return this.payTollAmount;
    }

    public long getPrdAmount() {
        return this.prdAmount;
    }

    public long getSubsideAmount() {
        return this.subsideAmount;
    }

    public long getSubsideKw() {
        return this.subsideKw;
    }

    public long getTaxAmount() {
        return this.taxAmount;
    }

    public boolean isPatternUse() {
        return this.isPatternUse;
    }

    public boolean isSpecial() {
        return this.special;
    }

    public void setAverageUsage(long averageUsage) {
        this.averageUsage = averageUsage;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment2(String comment2) {
        this.comment2 = comment2;
    }

    public void setEnergyAmount(long energyAmount) {
        this.energyAmount = energyAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonthlyAmount(long monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public void setNonSubsideAmount(long nonSubsideAmount) {
        this.nonSubsideAmount = nonSubsideAmount;
    }

    public void setNonSubsideKw(long nonSubsideKw) {
        this.nonSubsideKw = nonSubsideKw;
    }

    public void setPackageDiscount(long packageDiscount) {
        this.packageDiscount = packageDiscount;
    }

    public void setPackageType(long packageType) {
        this.packageType = packageType;
    }

    public void setPatternDiscountPercent(long patternDiscountPercent) {
        this.patternDiscountPercent = patternDiscountPercent;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name, so there is no
     * shadowing.
     */
    public void setPatternUse(boolean patternUse) {
        isPatternUse = patternUse;
    }

    public void setPayTollAmount(long payTollAmount) {
        this.payTollAmount = payTollAmount;
    }

    public void setPrdAmount(long prdAmount) {
        this.prdAmount = prdAmount;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setSubsideAmount(long subsideAmount) {
        this.subsideAmount = subsideAmount;
    }

    public void setSubsideKw(long subsideKw) {
        this.subsideKw = subsideKw;
    }

    public void setTaxAmount(long taxAmount) {
        this.taxAmount = taxAmount;
    }
}
