/*
 * Plain data holder for a power outage announcement. Its fields are mapped to JSON keys through
 * Gson's SerializedName, marked with Expose, and read and written only through getters and
 * setters. It implements Serializable, so an instance can be put into an Intent or Bundle as a
 * serializable extra.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackoutAnnounceBO implements Serializable {
    /**
     * Each SerializedName gives the exact JSON key, so a Java field can be renamed without
     * changing the wire format. Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The numeric fields are boxed Integers, so they stay null when the JSON omits the key, and
     * callers that unbox them must check for null first.
     */
    @SerializedName("dayOff")
    @Expose
    private Integer dayOff;
    @SerializedName("eventDate")
    @Expose
    private String eventDate;
    @SerializedName("exactAddress")
    @Expose
    private String exactAddress;
    @SerializedName("fileSerialNumber")
    @Expose
    private String fileSerialNumber;
    /**
     * Held as a String, not a boolean, so whatever text the JSON carries is kept as it is.
     */
    @SerializedName("isSingle")
    @Expose
    private String isSingle;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("offPlace")
    @Expose
    private String offPlace;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("powerOutageType")
    @Expose
    private Integer powerOutageType;
    @SerializedName("problem")
    @Expose
    private Integer problem;

    public String getAddress() {
        return address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getComment() {
        return comment;
    }

    public Integer getDayOff() {
        return dayOff;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getExactAddress() {
        return exactAddress;
    }

    public String getFileSerialNumber() {
        return fileSerialNumber;
    }

    public String getIsSingle() {
        return isSingle;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOffPlace() {
        return offPlace;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Integer getPowerOutageType() {
        return powerOutageType;
    }

    public Integer getProblem() {
        return problem;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDayOff(Integer dayOff) {
        this.dayOff = dayOff;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setExactAddress(String exactAddress) {
        this.exactAddress = exactAddress;
    }

    public void setFileSerialNumber(String fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void setIsSingle(String isSingle) {
        this.isSingle = isSingle;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffPlace(String offPlace) {
        this.offPlace = offPlace;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPowerOutageType(Integer powerOutageType) {
        this.powerOutageType = powerOutageType;
    }

    public void setProblem(Integer problem) {
        this.problem = problem;
    }

    /**
     * Integer constants 0 and 1 named for outage-type values. setPowerOutageType accepts any
     * Integer, including null, and nothing here checks the field against these constants. The
     * interface shares its name with the field, which Java allows because types and fields live in
     * separate namespaces.
     */
    public interface powerOutageType {
        Integer MAABER = 0;
        Integer MOSHTARAK = 1;
    }
}
