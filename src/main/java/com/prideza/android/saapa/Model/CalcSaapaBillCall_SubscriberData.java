/*
 * Describes the subscriber and tariff settings for a bill calculation as Gson-mapped numeric codes
 * and one date string. Most values are long codes, agreement_demand is the only double, and
 * license_expire_date is the only String. Every primitive field defaults to 0 when its key is
 * missing from the JSON. Gson binds by field and annotation, so the accessor names, including the
 * irregular tariff-free pair, play no part in serialization.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_SubscriberData implements Serializable
{
    @SerializedName("adjustment_factor")
    private long adjustmentFactor;
    /**
     * agreement_demand is the only floating-point value here, so it can carry a fraction where the
     * other numbers cannot.
     */
    @SerializedName("agreement_demand")
    private double agreementDemand;
    @SerializedName("amper")
    private long amper;
    @SerializedName("city_code")
    private long cityCode;
    @SerializedName("co_code")
    private long coCode;
    @SerializedName("digit_number")
    private long digitNumber;
    /**
     * The flag is kept as a long rather than a boolean, so the JSON value is expected to be a
     * number. An absent key reads as 0.
     */
    @SerializedName("is_tariff_free")
    private long isTariffFree;
    /**
     * Only text field in the class. It stays null when missing, and no date format is checked.
     */
    @SerializedName("license_expire_date")
    private String licenseExpireDate;
    @SerializedName("phase")
    private long phase;
    @SerializedName("population_number")
    private long populationNumber;
    @SerializedName("premise_location")
    private long premiseLocation;
    /**
     * This key is camelCase, unlike the snake_case keys around it. It must match the payload
     * exactly, or the field silently stays 0.
     */
    @SerializedName("provinceCode")
    private long provinceCode;
    @SerializedName("reading_clock_code")
    private long readingClockCode;
    @SerializedName("tariff_fk")
    private long tariffFk;
    @SerializedName("tariff_header")
    private long tariffHeader;
    @SerializedName("tariff_type")
    private long tariffType;

    public long getAdjustmentFactor() {
        return adjustmentFactor;
    }

    public double getAgreementDemand() {
        return agreementDemand;
    }

    public long getAmper() {
        return amper;
    }

    public long getCityCode() {
        return cityCode;
    }

    public long getCoCode() {
        return coCode;
    }

    public long getDigitNumber() {
        return digitNumber;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public long getPhase() {
        return phase;
    }

    public long getPopulationNumber() {
        return populationNumber;
    }

    public long getPremiseLocation() {
        return premiseLocation;
    }

    public long getProvinceCode() {
        return provinceCode;
    }

    public long getReadingClockCode() {
        return readingClockCode;
    }

    public long getTariffFk() {
        return tariffFk;
    }

    public long getTariffHeader() {
        return tariffHeader;
    }

    public long getTariffType() {
        return tariffType;
    }

    /**
     * Returns the raw long, not a boolean, so callers must compare it with a number themselves.
     */
    public long isTariffFree() {
        return isTariffFree;
    }

    public void setAdjustmentFactor(long adjustmentFactor) {
        this.adjustmentFactor = adjustmentFactor;
    }

    public void setAgreementDemand(double agreementDemand) {
        this.agreementDemand = agreementDemand;
    }

    public void setAmper(long amper) {
        this.amper = amper;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setDigitNumber(long digitNumber) {
        this.digitNumber = digitNumber;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public void setPhase(long phase) {
        this.phase = phase;
    }

    public void setPopulationNumber(long populationNumber) {
        this.populationNumber = populationNumber;
    }

    public void setPremiseLocation(long premiseLocation) {
        this.premiseLocation = premiseLocation;
    }

    public void setProvinceCode(long provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReadingClockCode(long readingClockCode) {
        this.readingClockCode = readingClockCode;
    }

    public void setTariffFk(long tariffFk) {
        this.tariffFk = tariffFk;
    }

    /**
     * The setter drops the "is" prefix that the getter keeps. Renaming either accessor leaves the
     * JSON untouched because Gson reads the annotated field.
     */
    public void setTariffFree(long tariffFree) {
        isTariffFree = tariffFree;
    }

    public void setTariffHeader(long tariffHeader) {
        this.tariffHeader = tariffHeader;
    }

    public void setTariffType(long tariffType) {
        this.tariffType = tariffType;
    }
}
