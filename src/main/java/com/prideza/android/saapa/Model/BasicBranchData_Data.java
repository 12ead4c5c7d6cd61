/*
 * Holds one subscription record as read from JSON by Gson, mapping snake_case keys onto fields
 * through @SerializedName, plus a group of client-side fields for inquiry state, selection and
 * display. Most accessors return fields directly, but some do work. Several string getters replace
 * null with a default and store it back. Three date getters reformat 'T'-separated timestamps
 * through JalaliConverter. Four *Name getters translate numeric codes into labels from the running
 * application's string-array resources. Because some getters write to fields, reading a value can
 * change what later getters and Java serialization see.
 */
package com.prideza.android.saapa.Model;

import android.content.res.Resources;

import res.ArrayResourceIds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.PdpSaapaApplication;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import util.JalaliConverter;

/**
 * Implements Serializable so a whole record, including the client-side fields, can go through Java
 * serialization. Every field here is a primitive, a boxed number or a String, so no extra handling
 * is needed.
 */
public class BasicBranchData_Data implements Serializable {
    @SerializedName("subscription_id")
    private long subscriptionId;
    @SerializedName("id")
    private long id;
    @SerializedName("co_code")
    private long coCode;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_address")
    private String companyAddress;
    @SerializedName("company_phone")
    private String companyPhone;
    @SerializedName("answering_phone")
    private String answeringPhone;
    /**
     * The JSON key is capitalized ("Phase"), unlike the others, and Gson matches keys
     * case-sensitively, so it must stay exactly so to bind. getPhaseName reads this value.
     */
    @SerializedName("Phase")
    private int phase;
    /**
     * Coordinates stay as the strings the server sends, and nothing here parses them, so code
     * converting them to numbers must handle null or malformed text.
     */
    @SerializedName("lat")
    private String lat;
    /**
     * Bound to the JSON key "long", which cannot itself be a Java field name because it is a
     * keyword.
     */
    @SerializedName("long")
    private String longt;
    /**
     * Only values 1 to 3 get a label from getLocationName. Anything else, including the default 0
     * when the key is absent, yields an empty name.
     */
    @SerializedName("location_status")
    private int locationStatus;
    @SerializedName("customer_family")
    private String customerFamily;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_type")
    private long customerType;
    @SerializedName("mobile_number")
    private String mobileNumber;
    @SerializedName("previous_energy_debit")
    private long previousEnergyDebit;
    @SerializedName("contract_demand")
    private double contractDemand;
    @SerializedName("meter_model_fk")
    private long meterModelFk;
    @SerializedName("city")
    private String city;
    @SerializedName("file_serial_number")
    private long fileSerialNumber;
    @SerializedName("city_code")
    private long cityCode;
    @SerializedName("adjustment_factor")
    private long adjustmentFactor;
    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * Raw deadline text. getPaymentDeadLine converts it only when it contains a 'T'.
     */
    @SerializedName("payment_dead_line")
    private String paymentDeadLine;
    @SerializedName("reading_clock_code")
    private long readingClockCode;
    @SerializedName("voltage_type")
    private int voltageType;
    @SerializedName("tariff_fk")
    private long tariffFk;
    @SerializedName("amper")
    private long amper;
    @SerializedName("ispaid")
    private boolean isPaid;
    @SerializedName("isExpired")
    private boolean isExpired;
    @SerializedName("is_tariff_free")
    private long isTariffFree;
    @SerializedName("active_peaktime_reading")
    private double activePeakTimeReading;
    @SerializedName("active_normaltime_reading")
    private double activeNormalTimeReading;
    @SerializedName("active_low_time_reading")
    private double activeLowTimeReading;
    /**
     * Raw reading date used by getLastReadDate. The Gregorian field below feeds
     * getConvertedLastReadDateJalali instead, and the two are parsed with different patterns.
     */
    @SerializedName("last_read_date")
    private String lastReadDate;
    @SerializedName("last_read_date_gregorian")
    private String lastReadDateGregorian;
    @SerializedName("gross_amount")
    private long grossAmount;
    @SerializedName("digit_number")
    private int digitNumber;
    @SerializedName("avg_usage_step")
    private long avgUsageStep;
    /**
     * Boxed so a missing key stays null and getNormalTime can tell it apart from 0 and substitute
     * 1.
     */
    @SerializedName("normal_time")
    private Integer normalTime;
    @SerializedName("site_address")
    private String siteAddress;
    @SerializedName("total_register_debt")
    private long totalRegisterDebt;
    @SerializedName("total_bill_debt")
    private long totalBillDebt;
    @SerializedName("payment_identifier")
    private long paymentIdentifier;
    /**
     * When non-empty, this takes priority over serviceAddress in getServiceAddress.
     */
    @SerializedName("service_add")
    private String serviceAdd;
    @SerializedName("total_use")
    private double totalUse;
    @SerializedName("serial_number")
    private String meterSerialNumber;
    /**
     * Filled from the "subscriber_base" key. getServiceAddress returns it only when serviceAdd is
     * null or empty.
     */
    @SerializedName("subscriber_base")
    private String serviceAddress;
    /**
     * Two-digit codes 10, 11, 20 and so on up to 51, which getTariffTypeName maps to labels.
     */
    @SerializedName("tariff_type")
    private int tariffType;
    @SerializedName("pattern_type")
    private long patternType;
    @SerializedName("pattern_message")
    private String patternMessage;

    //region Adding Variable

    @Expose(deserialize = false, serialize = false)
    private int inquiryStatus;
    @Expose(deserialize = false, serialize = false)
    private boolean selected;
    @Expose(deserialize = false, serialize = false)
    private String billTitle;
    @Expose(deserialize = false, serialize = false)
    private int isDefaultBill;
    @Expose(deserialize = false, serialize = false)
    private int newConsumption;
    @Expose(deserialize = false, serialize = false)
    private int newBill;
    @Expose(deserialize = false, serialize = false)
    private int newPayment;
    @Expose(deserialize = false, serialize = false)
    private int newMessageBill;
    @Expose(deserialize = false, serialize = false)
    private int billColor;
    /**
     * voltageName, phaseName, tariffTypeName and locationName hold the result of the last label
     * lookup. Their getters recompute and overwrite them on every call, so a value given to the
     * matching setter is replaced the next time that getter runs.
     */
    private String voltageName;
    private String phaseName;
    private String tariffTypeName;
    @Expose(deserialize = false, serialize = false)
    private int billCategoryType;
    private String locationName;

    //endregion

    public double getActiveLowTimeReading() {
        return activeLowTimeReading;
    }

    public double getActiveNormalTimeReading() {
        return activeNormalTimeReading;
    }

    public double getActivePeakTimeReading() {
        return activePeakTimeReading;
    }

    public long getAdjustmentFactor() {
        return adjustmentFactor;
    }

    public long getAmper() {
        return amper;
    }

    public String getAnsweringPhone() {
        return answeringPhone;
    }

    public long getAvgUsageStep() {
        return avgUsageStep;
    }

    public int getBillCategoryType() {
        return billCategoryType;
    }

    public int getBillColor() {
        return billColor;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getBillTitle() {
        return billTitle;
    }

    /**
     * Replaces a null city with "" and stores it, so after the first call the field itself is no
     * longer null.
     */
    public String getCity() {
        if (city == null) {
            city = "";
        }
        return city;
    }

    public long getCityCode() {
        return cityCode;
    }

    public long getCoCode() {
        return coCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public double getContractDemand() {
        return contractDemand;
    }

    /**
     * Parses lastReadDateGregorian as "yyyy-MM-dd'T'HH:mm:ss" in the device's default time zone
     * and converts the result with JalaliConverter. It returns null when the value is null, has no
     * 'T', or fails to parse. DateFormat.parse(String) stops after the seconds, so trailing text
     * such as fractional seconds or a zone suffix is ignored rather than applied. For example,
     * "2021-03-04T05:06:07Z" is read as 05:06:07 local time.
     */
    public String getConvertedLastReadDateJalali(){
        if(lastReadDateGregorian!=null && lastReadDateGregorian.contains("T")){
            DateFormat readingDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            JalaliConverter jalaliConverter=new JalaliConverter();
            try {
                return jalaliConverter.toJalali(
                        readingDateFormat.parse(lastReadDateGregorian));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        else{
            return null;
        }
    }

    /**
     * Turns null or "" into a single space and writes it back, so callers always receive a
     * non-empty string. The stored space also changes what getCustomerFullName returns afterwards.
     */
    public String getCustomerFamily() {
        if (customerFamily == null) {
            customerFamily = " ";
        }
        if (customerFamily.equals("")) {
            customerFamily = " ";
        }
        return customerFamily;
    }

    /**
     * Joins name and family with one space, treating null parts as "". Because getCustomerName and
     * getCustomerFamily store " " for missing parts, the result depends on call order. With name
     * null and family "X", this returns " X" if called first, but "  X" (two leading spaces) after
     * getCustomerName has run.
     */
    public String getCustomerFullName() {
        if (customerName == null) {
            customerName = "";
        }
        if (customerFamily == null) {
            customerFamily = "";
        }
        return customerName.concat(" ").concat(customerFamily);
    }

    /**
     * Same null-or-empty to single-space rule as getCustomerFamily, stored back into customerName.
     */
    public String getCustomerName() {
        if (customerName == null) {
            customerName = " ";
        }
        if (customerName.equals("")) {
            customerName = " ";
        }
        return customerName;
    }

    public long getCustomerType() {
        return customerType;
    }

    public int getDigitNumber() {
        return digitNumber;
    }

    public long getFileSerialNumber() {
        return fileSerialNumber;
    }

    public long getGrossAmount() {
        return grossAmount;
    }

    public long getId() {
        return id;
    }

    /**
     * Holds one of the InquiryStatus codes. The unset default 0 equals INPROGRESS, so a fresh
     * record reads as in progress until setInquiryStatus is called.
     */
    public int getInquiryStatus() {
        return inquiryStatus;
    }

    public int getIsDefaultBill() {
        return isDefaultBill;
    }

    public long getIsTariffFree() {
        return isTariffFree;
    }

    /**
     * Parses lastReadDate with a pattern whose Z letter expects a numeric offset, so a trailing
     * 'Z' (matched by the anchored regex "Z$") is first rewritten to "+0000". For example,
     * "2021-03-04T05:06:07Z" becomes "2021-03-04T05:06:07+0000" and is read as UTC before the
     * Jalali conversion. Text without 'T' is returned unchanged. A value that does not fit the
     * pattern, such as one with fractional seconds before the zone, throws ParseException and
     * yields null.
     */
    public String getLastReadDate() {
        if (lastReadDate != null && lastReadDate.contains("T")) {
            DateFormat readingDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliConverter jalaliConverter = new JalaliConverter();
            try {
                return jalaliConverter.toJalali(
                        readingDateFormat.parse(lastReadDate.replaceAll("Z$", "+0000")));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return lastReadDate;
        }
    }

    public String getLastReadDateGregorian() {
        return lastReadDateGregorian;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Maps locationStatus 1, 2 and 3 to entries 0, 1 and 2 of the locationName string array,
     * fetched through PdpSaapaApplication.getInstance() on every call; other values give "". The
     * array needs at least three entries, otherwise get throws IndexOutOfBoundsException.
     */
    public String getLocationName() {
        Resources resources =
                PdpSaapaApplication.getInstance().getResources();
        List locationNameList =
                Arrays.asList(resources.getStringArray(ArrayResourceIds.locationName));
        switch (locationStatus) {
            case 1:
                locationName = (String) locationNameList.get(0);
                break;
            case 2:
                locationName = (String) locationNameList.get(1);
                break;
            case 3:
                locationName = (String) locationNameList.get(2);
                break;
            default:
                locationName = "";
                break;
        }
        return locationName;
    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public String getLongt() {
        return longt;
    }

    public long getMeterModelFk() {
        return meterModelFk;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getNewBill() {
        return newBill;
    }

    public int getNewConsumption() {
        return newConsumption;
    }

    public int getNewMessageBill() {
        return newMessageBill;
    }

    public int getNewPayment() {
        return newPayment;
    }

    /**
     * A missing value defaults to 1, and that default is stored, so later reads and serialization
     * see 1 as well.
     */
    public Integer getNormalTime() {
        if (normalTime == null) {
            normalTime = 1;
        }
        return normalTime;
    }

    public String getPatternMessage() {
        return patternMessage;
    }

    public long getPatternType() {
        return patternType;
    }

    /**
     * Same conversion as getLastReadDate, applied to paymentDeadLine. A trailing 'Z' is treated as
     * UTC, text without 'T' passes through unchanged, and unparseable text gives null.
     */
    public String getPaymentDeadLine() {
        if (paymentDeadLine != null && paymentDeadLine.contains("T")) {
            DateFormat readingDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliConverter jalaliConverter = new JalaliConverter();
            try {
                return jalaliConverter.toJalali(
                        readingDateFormat.parse(paymentDeadLine.replaceAll("Z$", "+0000")));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return paymentDeadLine;
        }
    }

    /**
     * Returns the primitive field boxed, so the result is never null, and an unset identifier
     * reads as 0.
     */
    public Long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    public int getPhase() {
        return phase;
    }

    /**
     * Phase 1 maps to entry 0 and phase 3 to entry 1 of the phaseTypeName array. Every other phase
     * value, including 2 and the default 0, gives "".
     */
    public String getPhaseName() {
        Resources resources =
                PdpSaapaApplication.getInstance().getResources();
        List phaseNameList =
                Arrays.asList(resources.getStringArray(ArrayResourceIds.phaseTypeName));
        switch (phase) {
            case 1:
                phaseName = (String) phaseNameList.get(0);
                break;
            case 3:
                phaseName = (String) phaseNameList.get(1);
                break;
            default:
                phaseName = "";
                break;
        }
        return phaseName;
    }

    public long getPreviousEnergyDebit() {
        return previousEnergyDebit;
    }

    public long getReadingClockCode() {
        return readingClockCode;
    }

    public String getServiceAdd() {
        return serviceAdd;
    }

    /**
     * Returns serviceAdd when it has text, otherwise serviceAddress, which may itself be null.
     */
    public String getServiceAddress() {
        if (serviceAdd == null || serviceAdd.equals("")) {
            return serviceAddress;
        } else {
            return serviceAdd;
        }
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public long getSubscriptionId() {
        return subscriptionId;
    }

    public long getTariffFk() {
        return tariffFk;
    }

    public int getTariffType() {
        return tariffType;
    }

    /**
     * The ten codes map in order to the entries of tariffTypeName, so index = (tens digit - 1) * 2
     * + units digit. For example, 31 gives (3 - 1) * 2 + 1 = 5. Codes outside the listed ten, such
     * as 12 or 0, give "", and the array must hold at least ten entries.
     */
    public String getTariffTypeName() {
        Resources resources =
                PdpSaapaApplication.getInstance().getResources();
        List tariffTypeNameList =
                Arrays.asList(resources.getStringArray(ArrayResourceIds.tariffTypeName));
        switch (tariffType) {
            case 10:
                tariffTypeName = (String) tariffTypeNameList.get(0);
                break;
            case 11:
                tariffTypeName = (String) tariffTypeNameList.get(1);
                break;
            case 20:
                tariffTypeName = (String) tariffTypeNameList.get(2);
                break;
            case 21:
                tariffTypeName = (String) tariffTypeNameList.get(3);
                break;
            case 30:
                tariffTypeName = (String) tariffTypeNameList.get(4);
                break;
            case 31:
                tariffTypeName = (String) tariffTypeNameList.get(5);
                break;
            case 40:
                tariffTypeName = (String) tariffTypeNameList.get(6);
                break;
            case 41:
                tariffTypeName = (String) tariffTypeNameList.get(7);
                break;
            case 50:
                tariffTypeName = (String) tariffTypeNameList.get(8);
                break;
            case 51:
                tariffTypeName = (String) tariffTypeNameList.get(9);
                break;
            default:
                tariffTypeName = "";
                break;
        }
        return tariffTypeName;
    }

    /**
     * Boxed from the primitive field like getPaymentIdentifier, so the result is never null.
     */
    public Long getTotalBillDebt() {
        return totalBillDebt;
    }

    public Long getTotalRegisterDebt() {
        return totalRegisterDebt;
    }

    public double getTotalUse() {
        return totalUse;
    }

    /**
     * voltageType 1 and 2 select entries 0 and 1 of the voltageName array; other values give "".
     */
    public String getVoltageName() {
        Resources resources =
                PdpSaapaApplication.getInstance().getResources();
        List voltageNameList =
                Arrays.asList(resources.getStringArray(ArrayResourceIds.voltageName));
        switch (voltageType) {
            case 1:
                voltageName = (String) voltageNameList.get(0);
                break;
            case 2:
                voltageName = (String) voltageNameList.get(1);
                break;
            default:
                voltageName = "";
                break;
        }
        return voltageName;
    }

    public int getVoltageType() {
        return voltageType;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActiveLowTimeReading(double activeLowTimeReading) {
        this.activeLowTimeReading = activeLowTimeReading;
    }

    public void setActiveNormalTimeReading(double activeNormalTimeReading) {
        this.activeNormalTimeReading = activeNormalTimeReading;
    }

    public void setActivePeakTimeReading(double activePeakTimeReading) {
        this.activePeakTimeReading = activePeakTimeReading;
    }

    public void setAdjustmentFactor(long adjustmentFactor) {
        this.adjustmentFactor = adjustmentFactor;
    }

    public void setAmper(long amper) {
        this.amper = amper;
    }

    public void setAnsweringPhone(String answeringPhone) {
        this.answeringPhone = answeringPhone;
    }

    public void setAvgUsageStep(long avgUsageStep) {
        this.avgUsageStep = avgUsageStep;
    }

    public void setBillCategoryType(int billCategoryType) {
        this.billCategoryType = billCategoryType;
    }

    public void setBillColor(int billColor) {
        this.billColor = billColor;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setContractDemand(double contractDemand) {
        this.contractDemand = contractDemand;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(long customerType) {
        this.customerType = customerType;
    }

    public void setDigitNumber(int digitNumber) {
        this.digitNumber = digitNumber;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public void setFileSerialNumber(long fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void setGrossAmount(long grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInquiryStatus(int inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public void setIsDefaultBill(int isDefaultBill) {
        this.isDefaultBill = isDefaultBill;
    }

    public void setIsTariffFree(long isTariffFree) {
        this.isTariffFree = isTariffFree;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public void setLastReadDateGregorian(String lastReadDateGregorian) {
        this.lastReadDateGregorian = lastReadDateGregorian;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

    public void setMeterModelFk(long meterModelFk) {
        this.meterModelFk = meterModelFk;
    }

    public void setMeterSerialNumber(String meterSerialNumber) {
        this.meterSerialNumber = meterSerialNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNewBill(int newBill) {
        this.newBill = newBill;
    }

    public void setNewConsumption(int newConsumption) {
        this.newConsumption = newConsumption;
    }

    public void setNewMessageBill(int newMessageBill) {
        this.newMessageBill = newMessageBill;
    }

    public void setNewPayment(int newPayment) {
        this.newPayment = newPayment;
    }

    public void setNormalTime(Integer normalTime) {
        this.normalTime = normalTime;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPatternMessage(String patternMessage) {
        this.patternMessage = patternMessage;
    }

    public void setPatternType(long patternType) {
        this.patternType = patternType;
    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A primitive long argument
     * resolves to the long overload further down instead.
     */
    public void setPaymentIdentifier(Long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public void setPreviousEnergyDebit(long previousEnergyDebit) {
        this.previousEnergyDebit = previousEnergyDebit;
    }

    public void setReadingClockCode(long readingClockCode) {
        this.readingClockCode = readingClockCode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setServiceAdd(String serviceAdd) {
        this.serviceAdd = serviceAdd;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTariffFk(long tariffFk) {
        this.tariffFk = tariffFk;
    }

    public void setTariffType(int tariffType) {
        this.tariffType = tariffType;
    }

    public void setTariffTypeName(String tariffTypeName) {
        this.tariffTypeName = tariffTypeName;
    }

    /**
     * Same unboxing rule as setPaymentIdentifier(Long): a null argument throws
     * NullPointerException.
     */
    public void setTotalBillDebt(Long totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }

    public void setTotalRegisterDebt(Long totalRegisterDebt) {
        this.totalRegisterDebt = totalRegisterDebt;
    }

    public void setTotalUse(double totalUse) {
        this.totalUse = totalUse;
    }

    public void setVoltageName(String voltageName) {
        this.voltageName = voltageName;
    }

    public void setVoltageType(int voltageType) {
        this.voltageType = voltageType;
    }

    /**
     * Chosen over the Long overload when the argument is a primitive long; both store into the
     * same field.
     */
    public void setPaymentIdentifier(long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setTotalBillDebt(long totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }

    public void setTotalRegisterDebt(long totalRegisterDebt) {
        this.totalRegisterDebt = totalRegisterDebt;
    }

    /**
     * Codes held in inquiryStatus. 2 has no constant here, and comparing one of these constants
     * with the int field unboxes the constant.
     */
    public interface InquiryStatus {
        Integer INPROGRESS = 0;
        Integer SUCCESS = 1;
        Integer FAILED = 3;
    }
}
