/*
 * One outage record inside a blackouts report reply, filled by Gson from the keys in the
 * annotations and read back through the getters. It implements Serializable, and every field is a
 * String or a Boolean, both of which are themselves Serializable. A whole record can therefore be
 * written with Java object serialization. Any key absent from the JSON leaves its field null.
 */
package com.prideza.android.saapa.Model.blackouts_report;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackoutReport_Data implements Serializable{
    @SerializedName("city")
    private String city;

    @SerializedName("reason_outage")
    private String reasonOutage;

    /**
     * outage_time, outage_start_time and outage_stop_time are three separate strings. Nothing here
     * derives one from the others or checks that start comes before stop.
     */
    @SerializedName("outage_time")
    private String outageTime;

    @SerializedName("outage_stop_time")
    private String outageStopTime;

    @SerializedName("outage_start_time")
    private String outageStartTime;

    @SerializedName("outage_number")
    private String outageNumber;

    @SerializedName("outage_date")
    private String outageDate;

    /**
     * outage_address and address are separate keys with their own accessors. Reading one never
     * falls back to the other when it is null.
     */
    @SerializedName("outage_address")
    private String outageAddress;

    /**
     * A boxed Boolean stays null when the key is absent or null. An if test on getPlanned() then
     * throws on unboxing unless null is checked first.
     */
    @SerializedName("is_planned")
    private Boolean isPlanned;

    @SerializedName("address")
    private String address;

    /**
     * reg_date, tracking_code and registrar are kept as raw strings. No date parsing or format
     * check is done on them.
     */
    @SerializedName("reg_date")
    private String regDate;

    @SerializedName("tracking_code")
    private String trackingCode;

    @SerializedName("registrar")
    private String registrar;

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOutageAddress() {
        return this.outageAddress;
    }

    public void setOutageAddress(String outageAddress) {
        this.outageAddress = outageAddress;
    }

    public String getOutageDate() {
        return this.outageDate;
    }

    public void setOutageDate(String outageDate) {
        this.outageDate = outageDate;
    }

    public String getOutageNumber() {
        return this.outageNumber;
    }

    public void setOutageNumber(String outageNumber) {
        this.outageNumber = outageNumber;
    }

    public String getOutageStartTime() {
        return this.outageStartTime;
    }

    public void setOutageStartTime(String outageStartTime) {
        this.outageStartTime = outageStartTime;
    }

    public String getOutageStopTime() {
        return this.outageStopTime;
    }

    public void setOutageStopTime(String outageStopTime) {
        this.outageStopTime = outageStopTime;
    }

    public String getOutageTime() {
        return this.outageTime;
    }

    public void setOutageTime(String outageTime) {
        this.outageTime = outageTime;
    }

    /**
     * The accessor names drop the field's 'is' prefix, so bean-style code sees a property called
     * planned.
     */
    public Boolean getPlanned() {
        return this.isPlanned;
    }

    public void setPlanned(Boolean planned) {
        this.isPlanned = planned;
    }

    public String getReasonOutage() {
        return this.reasonOutage;
    }

    public void setReasonOutage(String reasonOutage) {
        this.reasonOutage = reasonOutage;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getRegistrar() {
        return registrar;
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public void setRegistrar(String registrar) {
        this.registrar = registrar;
    }

    public void setTrackingCode(String trackingCode) {
        this.trackingCode = trackingCode;
    }
}
