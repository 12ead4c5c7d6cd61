/*
 * Holds one branch's billing and meter record as Gson fills it: each @SerializedName ties a field
 * to a JSON key, and a key absent from the JSON leaves its field at the Java default (0, false or
 * null). Most members are plain accessors, but some getters derive display values. The phase,
 * tariff, voltage and location name getters load a string array from the application context and
 * map a numeric code to an index. The date getters parse timestamp strings and pass them to
 * JalaliDateConverter. Several getters also write defaults back into their fields (city, normal
 * time, customer names), so reading one can change the stored state that later reads and Java
 * serialization see.
 */
package com.prideza.android.saapa.Model.basic_branch_data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import calendar.JalaliDateConverter;

public class BasicBranchData_Data implements Serializable
{

    /**
     * The long and double amounts below are kept exactly as parsed; nothing in this class rounds,
     * scales or checks their ranges.
     */
    @SerializedName("adjustment_factor")
    private long adjustmentFactor;
    @SerializedName("avg_usage_step")
    private long avgUsageStep;
    @SerializedName("contract_demand")
    private double contractDemand;
    @SerializedName("customer_family")
    private String customerFamily;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("digit_number")
    private int digitNumber;
    @SerializedName("id")
    private long id;
    @SerializedName("active_low_time_reading")
    private double activeLowTimeReading;
    @SerializedName("active_normaltime_reading")
    private double activeNormalTimeReading;
    @SerializedName("active_peaktime_reading")
    private double activePeakTimeReading;
    @SerializedName("Phase")
    private int phase;
    /**
     * Boxed rather than int, so an absent normal_time stays null and getNormalTime can tell that
     * case apart and substitute 1.
     */
    @SerializedName("normal_time")
    private Integer normalTime;
    @SerializedName("voltage_type")
    private int voltageType;
    @SerializedName("tariff_type")
    private int tariffType;
    @SerializedName("is_tariff_free")
    private long isTariffFree;
    @SerializedName("customer_type")
    private long customerType;
    @SerializedName("tariff_fk")
    private long tariffFk;
    @SerializedName("city_code")
    private long cityCode;
    @SerializedName("file_serial_number")
    private long fileSerialNumber;
    @SerializedName("previous_energy_debit")
    private long previousEnergyDebit;
    @SerializedName("total_bill_debt")
    private long totalBillDebt;
    @SerializedName("total_register_debt")
    private long totalRegisterDebt;
    @SerializedName("amper")
    private long amper;
    @SerializedName("total_use")
    private double totalUse;
    @SerializedName("reading_clock_code")
    private long readingClockCode;

    @SerializedName("meter_model_fk")
    private long meterModelFk;
    @SerializedName("co_code")
    private long coCode;
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("payment_identifier")
    private long paymentIdentifier;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_phone")
    private String companyPhone;
    @SerializedName("answering_phone")
    private String answeringPhone;
    @SerializedName("company_address")
    private String companyAddress;
    @SerializedName("subscription_id")
    private long subscriptionId;
    @SerializedName("serial_number")
    private String meterSerialNumber;
    @SerializedName("gross_amount")
    private long grossAmount;
    @SerializedName("last_read_date")
    private String lastReadDate;
    @SerializedName("payment_dead_line")
    private String paymentDeadLine;
    @SerializedName("city")
    private String city;
    @SerializedName("subscriber_base")
    private String serviceAddress;
    /**
     * The JSON keys differ in case, ispaid against isExpired, and Gson matches these names exactly
     * as written.
     */
    @SerializedName("ispaid")
    private boolean isPaid;
    @SerializedName("isExpired")
    private boolean isExpired;
    private String voltageName;
    private String phaseName;
    private String tariffTypeName;
    private String locationName;
    @SerializedName("last_read_date_gregorian")
    private String lastReadDateGregorian;

    /**
     * siteAddress is returned as stored; only serviceAdd and serviceAddress take part in the
     * fallback in getServiceAddress.
     */
    @SerializedName("site_address")
    private String siteAddress;
    @SerializedName("service_add")
    private String serviceAdd;

    @Expose(serialize = false , deserialize = false)
    private int billColor;
    @Expose(serialize = false , deserialize = false)
    private int billCategoryType;
    @Expose(serialize = false , deserialize = false)
    private String billTitle;
    @Expose(serialize = false , deserialize = false)
    private boolean selected;
    @Expose(serialize = false , deserialize = false)
    private int inquiryStatus;

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getAnsweringPhone() {
        return answeringPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }


    /**
     * Autoboxes the primitive field, so the returned Long is never null.
     */
    public Long getPaymentIdentifier() {
        return paymentIdentifier;
    }

    /**
     * Unboxes the argument into the primitive field, so passing null throws NullPointerException.
     */
    public void setPaymentIdentifier(Long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public void setPaymentIdentifier(long paymentIdentifier) {
        this.paymentIdentifier = paymentIdentifier;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    // Prefers the service address; falls back to the subscriber base address.
    public String getServiceAddress()
    {
        // An empty serviceAdd counts as absent, so "" falls through to serviceAddress, which may
        // itself be null.
        if( serviceAdd!= null && !serviceAdd.isEmpty()){
            return serviceAdd;
        }
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getCity() {
        // A null city is replaced by "" and stored, so this getter never returns null and the
        // field stays "" afterwards.
        if (city == null)
        {
            city = "";
        }
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getDigitNumber() {
        return digitNumber;
    }

    public double getActiveLowTimeReading() {
        return activeLowTimeReading;
    }

    public double getActiveNormalTimeReading() {
        return activeNormalTimeReading;
    }

    public double getActivePeakTimeReading() {
        return activePeakTimeReading;
    }

    public int getBillColor() {
        return billColor;
    }

    public void setBillColor(int billColor) {
        this.billColor = billColor;
    }

    public int getBillCategoryType() {
        return billCategoryType;
    }

    public void setBillCategoryType(int billCategoryType) {
        this.billCategoryType = billCategoryType;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public int getPhase() {
        return phase;
    }

    public Integer getNormalTime() {
        // Stores the default 1 in place of null, so after the first read the field is non-null and
        // setNormalTime(null) is needed to clear it.
        if( this.normalTime == null){
            this.normalTime=1;
        }
        return normalTime;
    }

    public int getVoltageType() {
        return voltageType;
    }

    public int getTariffType() {
        return tariffType;
    }

    public long getTariffFk() {
        return tariffFk;
    }

    public long getCityCode() {
        return cityCode;
    }

    public long getFileSerialNumber() {
        return fileSerialNumber;
    }

    public long getPreviousEnergyDebit() {
        return previousEnergyDebit;
    }

    /**
     * Both debt getters autobox their primitive fields, so callers never receive null here.
     */
    public Long getTotalBillDebt() {
        return totalBillDebt;
    }

    public Long getTotalRegisterDebt() {
        return totalRegisterDebt;
    }

    public long getAmper() {
        return amper;
    }

    public double getTotalUse() {
        return totalUse;
    }

    public long getReadingClockCode() {
        return readingClockCode;
    }

    public long getMeterModelFk() {
        return meterModelFk;
    }

    public long getCoCode() {
        return coCode;
    }


    public long getSubscriptionId() {
        return subscriptionId;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isExpired() {
        return isExpired;
    }



    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }



    public void setDigitNumber(int digitNumber) {
        this.digitNumber = digitNumber;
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

    public void setPhase(int phase) {
        this.phase = phase;
    }

    public void setNormalTime(Integer normalTime) {
        this.normalTime = normalTime;
    }

    public void setVoltageType(int voltageType) {
        this.voltageType = voltageType;
    }

    public void setTariffType(int tariffType) {
        this.tariffType = tariffType;
    }

    public void setTariffFk(long tariffFk) {
        this.tariffFk = tariffFk;
    }

    public String getPhaseName()
    {
        // Needs PdpSaapaApplication.appContext to be set before the call, and reloads the array
        // from resources each time.
        List<String> mType =  Arrays.asList(PdpSaapaApplication.appContext.getResources().getStringArray(R.array.strings_phase_type));
        // Phase 1 maps to entry 0 and phase 3 to entry 1. Any other value, including the default 0
        // when the key is absent, yields "". The result replaces whatever setPhaseName stored.
        switch (phase)
        {
            case 1:

                phaseName=mType.get(0);
                break;
            case 3:
                phaseName=mType.get(1);
                break;
            default:
                phaseName="";
                break;
        }
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getTariffTypeName()
    {
        List<String> tType =  Arrays.asList(PdpSaapaApplication.appContext.getResources().getStringArray(R.array.strings_tariff_type));
        // Codes come in pairs per tens digit, so the index is (code / 10 - 1) * 2 + code % 10. For
        // example, 31 gives (3 - 1) * 2 + 1 = 5. The array must hold at least ten entries, or
        // codes 50 and 51 throw IndexOutOfBoundsException. Unlisted codes give "".
        switch (tariffType)
        {
            case 10:
                tariffTypeName=tType.get(0);
                break;
            case 11:
                tariffTypeName=tType.get(1);
                break;
            case 20:
                tariffTypeName=tType.get(2);
                break;
            case 21:
                tariffTypeName=tType.get(3);
                break;
            case 30:
                tariffTypeName=tType.get(4);
                break;
            case 31:
                tariffTypeName=tType.get(5);
                break;
            case 40:
                tariffTypeName=tType.get(6);
                break;
            case 41:
                tariffTypeName=tType.get(7);
                break;
            case 50:
                tariffTypeName=tType.get(8);
                break;
            case 51:
                tariffTypeName=tType.get(9);
                break;
            default:
                tariffTypeName="";
                break;
        }
        return tariffTypeName;
    }

    public void setTariffTypeName(String tariffTypeName) {
        this.tariffTypeName = tariffTypeName;
    }

    public String getVoltageName()
    {
        List<String> vType =  Arrays.asList(PdpSaapaApplication.appContext.getResources().getStringArray(R.array.strings_volt_type));
        // Voltage type 1 maps to entry 0 and 2 to entry 1; every other value, including the
        // absent-key default 0, gives "" and overwrites voltageName.
        switch (voltageType)
        {
            case 1:
                voltageName=vType.get(0);
                break;
            case 2:
                voltageName=vType.get(1);
                break;
            default:
                voltageName="";
                break;
        }
        return voltageName;
    }

    public void setVoltageName(String voltageName) {
        this.voltageName = voltageName;
    }

    public void setAmper(long amper) {
        this.amper = amper;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public void setFileSerialNumber(long fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void setPreviousEnergyDebit(long previousEnergyDebit) {
        this.previousEnergyDebit = previousEnergyDebit;
    }

    public void setTotalRegisterDebt(long totalRegisterDebt) {
        this.totalRegisterDebt = totalRegisterDebt;
    }

    public void setTotalRegisterDebt(Long totalRegisterDebt) {
        this.totalRegisterDebt = totalRegisterDebt;
    }

    public void setTotalBillDebt(long totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }

    public void setTotalBillDebt(Long totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }

    public void setTotalUse(double totalUse) {
        this.totalUse = totalUse;
    }

    public void setReadingClockCode(long readingClockCode) {
        this.readingClockCode = readingClockCode;
    }

    public void setMeterModelFk(long meterModelFk) {
        this.meterModelFk = meterModelFk;
    }

    public void setCoCode(long coCode) {
        this.coCode = coCode;
    }

    public void setSubscriptionId(long subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    // Built from the last read date; a timestamp with a time part is converted, anything else is returned as is.
    public String getLastReadDate() {
        // Only text containing "T" is treated as a timestamp. Text without it is returned
        // unchanged, and null returns null.
        if( lastReadDate != null && lastReadDate.contains("T"))
        {
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliDateConverter h = new JalaliDateConverter();
            try {
                // A trailing Z is rewritten to +0000 because the Z pattern letter of
                // SimpleDateFormat parses numeric offsets, not a literal Z. For example, a value
                // ending "T10:20:30Z" is parsed as "T10:20:30+0000". A ParseException is only
                // printed, and the method then returns null.
                return h.toJalali(inFormat.parse(lastReadDate.replaceAll("Z$", "+0000")));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            return null;
        }
        else {
            return lastReadDate;
        }

    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public String getPaymentDeadLine() {
        // Same conversion as getLastReadDate, applied to paymentDeadLine.
        if( paymentDeadLine != null && paymentDeadLine.contains("T"))
        {
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            JalaliDateConverter h = new JalaliDateConverter();
            try {
                // On a parse failure the stack trace is printed and null is returned, so callers
                // must handle null even when the field is set.
                return h.toJalali(inFormat.parse(paymentDeadLine.replaceAll("Z$", "+0000")));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            return null;
        }
        else {
            return paymentDeadLine;
        }

    }

    public void setPaymentDeadLine(String paymentDeadLine) {
        this.paymentDeadLine = paymentDeadLine;
    }

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public long getIsTariffFree() {
        return isTariffFree;
    }

    public void setIsTariffFree(long isTariffFree) {
        this.isTariffFree = isTariffFree;
    }

    /**
     * patternType is declared near the end of the class and is filled from the pattern_type key.
     */
    public void setPatternType(long patternType) {
        this.patternType = patternType;
    }

    public long getPatternType() {
        return patternType;
    }

    public String getLocationName()
    {
        List<String> locationStatus =  Arrays.asList(PdpSaapaApplication.appContext.getResources().getStringArray(R.array.strings_location_status));
        // The switch reads the int field through this, because the local list shadows its name.
        // Statuses 1, 2 and 3 map to entries 0, 1 and 2. Any other value, including 0 from an
        // absent key, gives "".
        switch (this.locationStatus)
        {
            case 1:
                locationName=locationStatus.get(0);
                break;
            case 2:
                locationName=locationStatus.get(1);
                break;
            case 3:
                locationName=locationStatus.get(2);
                break;
            default:
                locationName="";
                break;
        }
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public int getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * longt is filled from the JSON key "long" and, like lat, stays a String; nothing here parses
     * it as a number.
     */
    public String getLongt() {
        return longt;
    }

    public void setLongt(String longt) {
        this.longt = longt;
    }

    /**
     * newBill, newConsumption, newPayment and newMessageBill are excluded ints that start at 0 and
     * change only through their setters.
     */
    public int getNewBill() {
        return newBill;
    }

    public void setNewBill(int newBill) {
        this.newBill = newBill;
    }

    public int getNewConsumption() {
        return newConsumption;
    }

    public void setNewConsumption(int newConsumption) {
        this.newConsumption = newConsumption;
    }

    public int getNewPayment() {
        return newPayment;
    }

    public void setNewPayment(int newPayment) {
        this.newPayment = newPayment;
    }

    public int getNewMessageBill() {
        return newMessageBill;
    }

    public void setNewMessageBill(int newMessageBill) {
        this.newMessageBill = newMessageBill;
    }

    public String getPatternMessage() {
        return patternMessage;
    }

    public void setPatternMessage(String patternMessage) {
        this.patternMessage = patternMessage;
    }

    /**
     * isDefaultBill is an int flag that is not read from JSON; it changes only through
     * setIsDefaultBill.
     */
    public int getIsDefaultBill() {
        return isDefaultBill;
    }

    public void setIsDefaultBill(int isDefaultBill) {
        this.isDefaultBill = isDefaultBill;
    }

    public long getAdjustmentFactor() {
        return adjustmentFactor;
    }

    public void setAdjustmentFactor(long adjustmentFactor) {
        this.adjustmentFactor = adjustmentFactor;
    }

    public String getCustomerFullName() {
        // Null parts are written back as "", so this getter changes stored state, and the result
        // is always name + " " + family. For example, a null name with family "F" gives " F". If
        // getCustomerName ran first on a null name, the name is already " ", and the result begins
        // with two spaces.
        if (customerName == null)
            customerName = "";
        if (customerFamily == null)
            customerFamily = "";
        String fullName = customerName+" "+customerFamily;
        return fullName;
    }

    public long getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(long grossAmount) {
        this.grossAmount = grossAmount;
    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getAvgUsageStep() {
        return avgUsageStep;
    }

    public void setAvgUsageStep(long avgUsageStep) {
        this.avgUsageStep = avgUsageStep;
    }

    public double getContractDemand() {
        return contractDemand;
    }

    public void setContractDemand(double contractDemand) {
        this.contractDemand = contractDemand;
    }

    public long getCustomerType() {
        return customerType;
    }

    public void setCustomerType(long customerType) {
        this.customerType = customerType;
    }

    public String getLastReadDateGregorian() {
        return lastReadDateGregorian;
    }

    public String getConvertedLastReadDateJalali() {
        // Unlike getLastReadDate, this pattern has no zone letter, so the text is read in the
        // device's default time zone. Because DateFormat.parse need not consume the whole string,
        // any text after the seconds is ignored. Input that is null or has no "T" returns null
        // instead of the raw string.
        if( lastReadDateGregorian != null && lastReadDateGregorian.contains("T"))
        {
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            JalaliDateConverter h = new JalaliDateConverter();
            try {
                return h.toJalali(inFormat.parse(lastReadDateGregorian));
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
            return null;
        }
        else {
            return null;
        }
    }

    public void setLastReadDateGregorian(String lastReadDateGregorian) {
        this.lastReadDateGregorian = lastReadDateGregorian;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getServiceAdd() {
        return serviceAdd;
    }

    public void setServiceAdd(String serviceAdd) {
        this.serviceAdd = serviceAdd;
    }

    public String getCustomerFamily() {
        // Both null and "" become a single space, which is stored back, so this getter and
        // getCustomerName never return null or empty. getCustomerFullName uses "" instead of a
        // space for the same cases.
        if (customerFamily==null){
            customerFamily= " ";
        }
        if(customerFamily.isEmpty()){
            customerFamily= " ";
        }
        return customerFamily;
    }

    public String getCustomerName() {
        if (customerName==null){
            customerName= " ";
        }
        if(customerName.isEmpty()){
            customerName= " ";
        }
        return customerName;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setAnsweringPhone(String answeringPhone) {
        this.answeringPhone = answeringPhone;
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

    public int getInquiryStatus() {
        return inquiryStatus;
    }

    public void setInquiryStatus(int inquiryStatus) {
        this.inquiryStatus = inquiryStatus;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public void setMeterSerialNumber(String meterSerialNumber) {
        this.meterSerialNumber = meterSerialNumber;
    }

    /**
     * mobileNumber is declared after the accessors and is filled from the mobile_number key.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @SerializedName("mobile_number")
    private String mobileNumber;

    public interface InquiryStatus{
        /**
         * Interface fields are implicitly public static final. The inquiryStatus field holds one
         * of these codes, and its default 0 equals INPROGRESS until a setter changes it.
         */
        Integer INPROGRESS = 0 , SUCCESS = 1 , FAILED = 3;
    }

    @SerializedName("pattern_type")
    private long patternType;
    @SerializedName("pattern_message")
    private String patternMessage;
    /**
     * locationStatus is the code that getLocationName maps to a display string; an absent key
     * leaves it at 0, which maps to "".
     */
    @SerializedName("location_status")
    private int locationStatus;
    @Expose(serialize = false , deserialize = false)
    private int isDefaultBill;
    @SerializedName("lat")
    private String lat;
    @SerializedName("long")
    private String longt;
    @Expose(serialize = false , deserialize = false)
    private int newBill;
    @Expose(serialize = false , deserialize = false)
    private int newConsumption;
    @Expose(serialize = false , deserialize = false)
    private int newPayment;
    @Expose(serialize = false , deserialize = false)
    private int newMessageBill;
}
