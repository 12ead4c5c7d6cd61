/*
 * Gson-mapped details of one energy package: usage, amounts, discounts, subsidised and
 * non-subsidised portions, codes, a type, two comments and two flags. Every numeric field is a
 * long, so an absent key reads as 0 and a fractional JSON number fails to parse; the booleans
 * default to false. Getters and setters only pass values through, with no checks and no derived
 * totals.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageInquiry_Package implements Serializable {

    @SerializedName("average_usage")
    private long averageUsage;

    @SerializedName("city_code")
    private long cityCode;

    @SerializedName("co_code")
    private long coCode;

    /**
     * comment and comment2 are independent free-text fields, and either one may be null.
     */
    @SerializedName("comment")
    private String comment;

    @SerializedName("comment2")
    private String comment2;

    @SerializedName("energy_amount")
    private long energyAmount;

    /**
     * An absent id reads as 0, which cannot be told apart from a real id of 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("monthly_amount")
    private long monthlyAmount;

    /**
     * The abbreviated key non_subside_amt maps to nonSubsideAmount, so the field can be renamed
     * only if the SerializedName value stays the same.
     */
    @SerializedName("non_subside_amt")
    private long nonSubsideAmount;

    @SerializedName("non_subside_kw")
    private long nonSubsideKw;

    /**
     * package_discount and pattern_discount_percent are independent values, and this class applies
     * neither one to any amount.
     */
    @SerializedName("package_discount")
    private long packageDiscount;

    @SerializedName("package_type")
    private long packageType;

    /**
     * Whole-number percent, so a JSON value such as 12.5 fails to parse into this long.
     */
    @SerializedName("pattern_discount_percent")
    private long patternDiscountPercent;

    /**
     * The field keeps the is prefix, while its getter isPatternUse and its setter setPatternUse
     * drop it, so bean tools see a property named patternUse.
     */
    @SerializedName("is_pattern_use")
    private boolean isPatternUse;

    @SerializedName("pay_toll_amount")
    private long payTollAmount;

    @SerializedName("prd_amount")
    private long prdAmount;

    /**
     * An absent key leaves special false.
     */
    @SerializedName("special")
    private boolean special;

    /**
     * subside_amt and subside_kw pair with the non_subside fields above, and the class does not
     * check that they add up to any total.
     */
    @SerializedName("subside_amt")
    private long subsideAmount;

    @SerializedName("subside_kw")
    private long subsideKw;

    @SerializedName("tax_amount")
    private long taxAmount;

    public long getAverageUsage() {
        return averageUsage;
    }

    public long getCityCode() {
        return cityCode;
    }

    public long getCoCode() {
        return coCode;
    }

    public String getComment() {
        return comment;
    }

    public String getComment2() {
        return comment2;
    }

    public long getEnergyAmount() {
        return energyAmount;
    }

    public long getId() {
        return id;
    }

    public long getMonthlyAmount() {
        return monthlyAmount;
    }

    public long getNonSubsideAmount() {
        return nonSubsideAmount;
    }

    public long getNonSubsideKw() {
        return nonSubsideKw;
    }

    public long getPackageDiscount() {
        return packageDiscount;
    }

    public long getPackageType() {
        return packageType;
    }

    public long getPatternDiscountPercent() {
        return patternDiscountPercent;
    }

    public long getPayTollAmount() {
        return payTollAmount;
    }

    public long getPrdAmount() {
        return prdAmount;
    }

    public long getSubsideAmount() {
        return subsideAmount;
    }

    public long getSubsideKw() {
        return subsideKw;
    }

    public long getTaxAmount() {
        return taxAmount;
    }

    public boolean isPatternUse() {
        return isPatternUse;
    }

    public boolean isSpecial() {
        return special;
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
     * The parameter is named without the is prefix, so it does not shadow the field and needs no
     * this qualifier.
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
