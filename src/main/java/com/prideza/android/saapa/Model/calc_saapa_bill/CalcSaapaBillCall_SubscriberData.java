/*
 * Subscriber details for the bill request, one object per entry of the subscriber_data list:
 * company, tariff, city and province codes, supply figures such as amper, phase and digit count, a
 * license expiry date, and demand and adjustment values. Nearly every field is a long code;
 * agreementDemand is the only double and licenseExpireDate the only String. Unset longs go out as
 * 0, so a caller that forgets a code sends 0 rather than leaving the key out.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_SubscriberData implements Serializable {

    @SerializedName("co_code")
    private long coCode;

    @SerializedName("tariff_header")
    private long tariffHeader;

    @SerializedName("tariff_fk")
    private long tariffFk;

    @SerializedName("population_number")
    private long populationNumber;

    @SerializedName("tariff_type")
    private long tariffType;

    /**
     * The amper, phase and digit_number values are sent as plain longs; the same phase and
     * digit_number keys also appear in BuyMeter_Data_Counters.
     */
    @SerializedName("amper")
    private long amper ;

    @SerializedName("phase")
    private long phase;

    @SerializedName("digit_number")
    private long digitNumber;

    /**
     * A date carried as text, with no format checked here.
     */
    @SerializedName("license_expire_date")
    private String licenseExpireDate ;

    /**
     * Held as a whole number, so a factor such as 1.5 cannot be stored here.
     */
    @SerializedName("adjustment_factor")
    private long adjustmentFactor ;

    @SerializedName("reading_clock_code")
    private long readingClockCode ;

    /**
     * Written with a decimal point; for example, an agreement demand of 25 goes out as 25.0.
     */
    @SerializedName("agreement_demand")
    private double agreementDemand ;

    /**
     * A long rather than a boolean, so the JSON carries a number such as 0 or 1, not true or
     * false. isTariffFree() returns that long, and setTariffFree() writes the same field.
     */
    @SerializedName("is_tariff_free")
    private long isTariffFree ;

    @SerializedName("city_code")
    private long cityCode ;

    /**
     * Unlike its snake_case neighbours, this key is the camelCase provinceCode, and Gson matches
     * it exactly as written.
     */
    @SerializedName("provinceCode")
    private long provinceCode ;

    @SerializedName("premise_location")
    private long premiseLocation;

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
