/*
 * One bill row from the branch search result, filled by Gson from the annotated keys and read back
 * through plain getters. Numeric values arrive as ints, while identifiers, names and the meter
 * serial arrive as strings. A key absent from the JSON leaves an int at 0, a boolean at false and
 * a string at null.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchBranchData_Bills implements Serializable {

    /**
     * The JSON key is "Phase" with a capital P, and Gson matches keys case-sensitively, so a
     * lowercase "phase" in the JSON would leave this at 0.
     */
    @SerializedName("Phase")
    private int phase;

    @SerializedName("amper")
    private int amper;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("customer_family")
    private String customerFamily;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("customer_type")
    private int customerType;

    /**
     * Filled from the JSON key "serial_number"; the field name differs from the key, so renaming
     * the field does not change the wire format.
     */
    @SerializedName("serial_number")
    private String meterSerialNumber;

    @SerializedName("isPaid")
    private boolean isPaid;

    @SerializedName("address")
    private String address;

    public int getPhase() {
        return phase;
    }

    public String getAddress() {
        return address;
    }

    public int getAmper() {
        return amper;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCustomerFamily() {
        return customerFamily;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCustomerType() {
        return customerType;
    }

    public String getMeterSerialNumber() {
        return meterSerialNumber;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmper(int amper) {
        this.amper = amper;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCustomerFamily(String customerFamily) {
        this.customerFamily = customerFamily;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public void setMeterSerialNumber(String meterSerialNumber) {
        this.meterSerialNumber = meterSerialNumber;
    }

    /**
     * Writes the isPaid field; Gson sets fields by reflection, so parsing does not go through this
     * setter.
     */
    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }
}
