/*
 * Holds one service point's details as eight strings plus five Integer values, and passes them
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair. Every field is written in one fixed order and must be read back in that same order.
 * CREATOR is how the platform rebuilds an instance, and it does so by calling the Parcel
 * constructor. Apart from setAmper, each accessor only reads or stores its field.
 */
package com.prideza.android.saapa.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The eight String fields and amper, newMessage, newBill, newConsumption and newPayment all
 * cross a Parcel; an Integer that was null when written is null when read.
 */
public class ServicePointBO implements Parcelable {
    String billIdentifier;
    String customerName;
    String servicePointAddress;
    String noOfPhase;
    String tariffType;
    String agreementDemand;
    String meterSerial;
    String subscriptionId;
    /**
     * amper is the only field whose setter replaces a value: a null passed in is stored as 0.
     */
    Integer amper;
    Integer newMessage;
    Integer newBill;
    Integer newConsumption;
    Integer newPayment;

    public String getAgreementDemand() {
        return agreementDemand;
    }

    public Integer getAmper() {
        return amper;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getMeterSerial() {
        return meterSerial;
    }

    public Integer getNewBill() {
        return newBill;
    }

    public Integer getNewConsumption() {
        return newConsumption;
    }

    public Integer getNewMessage() {
        return newMessage;
    }

    public Integer getNewPayment() {
        return newPayment;
    }

    public String getNoOfPhase() {
        return noOfPhase;
    }

    public String getServicePointAddress() {
        return servicePointAddress;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setAgreementDemand(String agreementDemand) {
        this.agreementDemand = agreementDemand;
    }

    public void setAmper(Integer amper) {
        // A null amper is stored as 0, so getAmper returns non-null after any setAmper call.
        // Instances from the no-arg constructor, or parcelled while amper was null, still hold null until it is called.
        if (amper == null)
            amper = 0;
        this.amper = amper;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMeterSerial(String meterSerial) {
        this.meterSerial = meterSerial;
    }

    public void setNewBill(Integer newBill) {
        this.newBill = newBill;
    }

    public void setNewConsumption(Integer newConsumption) {
        this.newConsumption = newConsumption;
    }

    public void setNewMessage(Integer newMessage) {
        this.newMessage = newMessage;
    }

    public void setNewPayment(Integer newPayment) {
        this.newPayment = newPayment;
    }

    public void setNoOfPhase(String noOfPhase) {
        this.noOfPhase = noOfPhase;
    }

    public void setServicePointAddress(String servicePointAddress) {
        this.servicePointAddress = servicePointAddress;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    /**
     * Returning 0 tells the platform that no file descriptors or other special objects are among
     * the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout, and the Parcel constructor reads in
        // exactly this order. Reordering or adding a field on only one side shifts every later
        // value. For example, swapping the first two writes would put customerName into
        // billIdentifier on read.
        dest.writeString(this.billIdentifier);
        dest.writeString(this.customerName);
        dest.writeString(this.servicePointAddress);
        dest.writeString(this.noOfPhase);
        dest.writeString(this.tariffType);
        dest.writeString(this.agreementDemand);
        dest.writeString(this.meterSerial);
        dest.writeString(this.subscriptionId);
        // writeValue stores a type tag ahead of each value, and that tag lets the matching
        // readValue return either an Integer or null.
        dest.writeValue(this.amper);
        dest.writeValue(this.newMessage);
        dest.writeValue(this.newBill);
        dest.writeValue(this.newConsumption);
        dest.writeValue(this.newPayment);

    }

    /**
     * Leaves every field null, amper included, until a setter runs.
     */
    public ServicePointBO() {
    }

    /**
     * Reads must mirror writeToParcel one for one: eight readString calls, then five readValue
     * calls.
     */
    public ServicePointBO(Parcel in) {
        this.billIdentifier = in.readString();
        this.customerName = in.readString();
        this.servicePointAddress = in.readString();
        this.noOfPhase = in.readString();
        this.tariffType = in.readString();
        this.agreementDemand = in.readString();
        this.meterSerial = in.readString();
        this.subscriptionId = in.readString();
        // readValue returns Object, so the cast is needed. Integer's class loader is enough here
        // because Integer is a platform type.
        this.amper = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newMessage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newBill = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newConsumption = (Integer) in.readValue(Integer.class.getClassLoader());
        this.newPayment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The platform finds this public static field by its exact name when it unparcels, so it must
     * not be renamed or made non-static.
     */
    public static final Parcelable.Creator<ServicePointBO> CREATOR = new Parcelable.Creator<ServicePointBO>() {
        @Override
        public ServicePointBO createFromParcel(Parcel source) {
            return new ServicePointBO(source);
        }

        @Override
        public ServicePointBO[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ServicePointBO[size];
        }
    };
}
