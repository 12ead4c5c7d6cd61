/*
 * Holds one service record's customer, address, meter and tariff details as a mutable bean that
 * can travel through Java serialization or through an Android Parcel. Callers fill it with setters
 * after the no-argument constructor, or Android rebuilds it through CREATOR, which hands the
 * Parcel to the protected constructor. writeToParcel and that constructor must stay mirror images.
 * They visit the same fields in the same order, writing primitives and strings directly. The four
 * boxed fields come last, each behind a one-byte presence flag so that null survives the trip.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GeneralServiceInfoBO implements Serializable, Parcelable {

    private String address;
    /**
     * Primitive fields such as this one start at 0 after the no-argument constructor and cannot
     * express absence, so an unset value and a real 0 look the same to readers.
     */
    private int amper;
    private long billIdentifier;
    private int cityCode;
    private String comments;
    private String customerName;
    /**
     * Held as text rather than a number, so it goes through writeString and may be null, unlike
     * the numeric fields.
     */
    private String debtAmount;
    private double kilowatt;
    private String mobileNumber;
    /**
     * Each coded int here has a separate String companion: noOfPhaseString, premiseLocationString,
     * tariffTypeString and voltageTypeString. Nothing in this class derives one from the other, so
     * whoever sets the code must also set its text.
     */
    private int noOfPhase;
    private String noOfPhaseString;
    private int noOfService;
    private int orderType;
    private String phoneNumber;
    private String postCode;
    private int premiseLocation;
    private String premiseLocationString;
    private int tariffType;
    private String tariffTypeString;
    private int voltageType;
    private String voltageTypeString;
    private String meterSerial;
    private String subscriptionId;
    private String fileSerialNumber;
    /**
     * The four boxed fields from here down may be null. They are the only fields written with a
     * presence flag in writeToParcel, and they are written after all the others.
     */
    private Integer readingClockCode;
    private Long digitNumber;
    private Integer meterReadingPossibility;
    private Integer haveRawMeterReading;

    /**
     * Leaves every reference field null and every primitive at zero; it is the starting point for
     * populating the object with setters.
     */
    public GeneralServiceInfoBO() {
    }

    public String getAddress() {
        return address;
    }

    public int getAmper() {
        return amper;
    }

    public long getBillIdentifier() {
        return billIdentifier;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getComments() {
        return comments;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDebtAmount() {
        return debtAmount;
    }

    public Long getDigitNumber() {
        return digitNumber;
    }

    public String getFileSerialNumber() {
        return fileSerialNumber;
    }

    /**
     * Returns null when the value was never set or arrived through the parcel with a 0 flag;
     * unboxing it into an int without a check throws NullPointerException.
     */
    public Integer getHaveRawMeterReading() {
        return haveRawMeterReading;
    }

    public double getKilowatt() {
        return kilowatt;
    }

    public Integer getMeterReadingPossibility() {
        return meterReadingPossibility;
    }

    public String getMeterSerial() {
        return meterSerial;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getNoOfPhase() {
        return noOfPhase;
    }

    public String getNoOfPhaseString() {
        return noOfPhaseString;
    }

    public int getNoOfService() {
        return noOfService;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    public int getPremiseLocation() {
        return premiseLocation;
    }

    public String getPremiseLocationString() {
        return premiseLocationString;
    }

    public Integer getReadingClockCode() {
        return readingClockCode;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getTariffType() {
        return tariffType;
    }

    public String getTariffTypeString() {
        return tariffTypeString;
    }

    public int getVoltageType() {
        return voltageType;
    }

    public String getVoltageTypeString() {
        return voltageTypeString;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmper(int amper) {
        this.amper = amper;
    }

    public void setBillIdentifier(long billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDebtAmount(String debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setDigitNumber(Long digitNumber) {
        this.digitNumber = digitNumber;
    }

    public void setFileSerialNumber(String fileSerialNumber) {
        this.fileSerialNumber = fileSerialNumber;
    }

    public void setHaveRawMeterReading(Integer haveRawMeterReading) {
        this.haveRawMeterReading = haveRawMeterReading;
    }

    public void setKilowatt(double kilowatt) {
        this.kilowatt = kilowatt;
    }

    public void setMeterReadingPossibility(Integer meterReadingPossibility) {
        this.meterReadingPossibility = meterReadingPossibility;
    }

    public void setMeterSerial(String meterSerial) {
        this.meterSerial = meterSerial;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNoOfPhase(int noOfPhase) {
        this.noOfPhase = noOfPhase;
    }

    public void setNoOfPhaseString(String noOfPhaseString) {
        this.noOfPhaseString = noOfPhaseString;
    }

    public void setNoOfService(int noOfService) {
        this.noOfService = noOfService;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setPremiseLocation(int premiseLocation) {
        this.premiseLocation = premiseLocation;
    }

    public void setPremiseLocationString(String premiseLocationString) {
        this.premiseLocationString = premiseLocationString;
    }

    public void setReadingClockCode(Integer readingClockCode) {
        this.readingClockCode = readingClockCode;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTariffType(int tariffType) {
        this.tariffType = tariffType;
    }

    public void setTariffTypeString(String tariffTypeString) {
        this.tariffTypeString = tariffTypeString;
    }

    public void setVoltageType(int voltageType) {
        this.voltageType = voltageType;
    }

    public void setVoltageTypeString(String voltageTypeString) {
        this.voltageTypeString = voltageTypeString;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors, only strings and numbers.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which also accepts null and lets readString return null
        // on the other side, so they need no flag.
        dest.writeString(this.address);
        dest.writeInt(this.amper);
        dest.writeLong(this.billIdentifier);
        dest.writeInt(this.cityCode);
        dest.writeString(this.comments);
        dest.writeString(this.customerName);
        dest.writeString(this.debtAmount);
        dest.writeDouble(this.kilowatt);
        dest.writeString(this.mobileNumber);
        dest.writeInt(this.noOfPhase);
        dest.writeString(this.noOfPhaseString);
        dest.writeInt(this.noOfService);
        dest.writeInt(this.orderType);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.postCode);
        dest.writeInt(this.premiseLocation);
        dest.writeString(this.premiseLocationString);
        dest.writeInt(this.tariffType);
        dest.writeString(this.tariffTypeString);
        dest.writeInt(this.voltageType);
        dest.writeString(this.voltageTypeString);
        dest.writeString(this.meterSerial);
        dest.writeString(this.subscriptionId);
        dest.writeString(this.fileSerialNumber);
        // Boxed values cannot go through writeInt when null, so each is preceded by a marker byte:
        // 0 means absent and nothing follows, 1 means the value follows. For readingClockCode = 7
        // this writes byte 1 then int 7; for null it writes only byte 0.
        if (this.readingClockCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.readingClockCode);
        }
        // Same flag scheme, but the payload is a long, so the reader must use readLong for this
        // slot or every later read shifts.
        if (this.digitNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.digitNumber);
        }
        if (this.meterReadingPossibility == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.meterReadingPossibility);
        }
        if (this.haveRawMeterReading == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.haveRawMeterReading);
        }
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. A Parcel is a positional
     * stream with no field names, so reads must follow the exact write order and types. One
     * missing or reordered read misaligns every field after it.
     */
    protected GeneralServiceInfoBO(Parcel in) {
        this.address = in.readString();
        this.amper = in.readInt();
        this.billIdentifier = in.readLong();
        this.cityCode = in.readInt();
        this.comments = in.readString();
        this.customerName = in.readString();
        this.debtAmount = in.readString();
        this.kilowatt = in.readDouble();
        this.mobileNumber = in.readString();
        this.noOfPhase = in.readInt();
        this.noOfPhaseString = in.readString();
        this.noOfService = in.readInt();
        this.orderType = in.readInt();
        this.phoneNumber = in.readString();
        this.postCode = in.readString();
        this.premiseLocation = in.readInt();
        this.premiseLocationString = in.readString();
        this.tariffType = in.readInt();
        this.tariffTypeString = in.readString();
        this.voltageType = in.readInt();
        this.voltageTypeString = in.readString();
        this.meterSerial = in.readString();
        this.subscriptionId = in.readString();
        this.fileSerialNumber = in.readString();
        // Reads the presence byte first and consumes the following int only when that byte is
        // nonzero. A 0 byte leaves the cursor on the next field's flag, matching the writer, which
        // wrote no int in that case.
        if (in.readByte() == 0) {
            this.readingClockCode = null;
        } else {
            this.readingClockCode = in.readInt();
        }
        if (in.readByte() == 0) {
            this.digitNumber = null;
        } else {
            this.digitNumber = in.readLong();
        }
        if (in.readByte() == 0) {
            this.meterReadingPossibility = null;
        } else {
            this.meterReadingPossibility = in.readInt();
        }
        if (in.readByte() == 0) {
            this.haveRawMeterReading = null;
        } else {
            this.haveRawMeterReading = in.readInt();
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray supplies typed arrays of the requested size,
     * filled with nulls.
     */
    public static final Creator<GeneralServiceInfoBO> CREATOR = new Creator<GeneralServiceInfoBO>() {
        @Override
        public GeneralServiceInfoBO createFromParcel(Parcel source) {
            return new GeneralServiceInfoBO(source);
        }

        @Override
        public GeneralServiceInfoBO[] newArray(int size) {
            return new GeneralServiceInfoBO[size];
        }
    };
}
