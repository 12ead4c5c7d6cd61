/*
 * One bill record from the bills array of a branch search reply: address, bill identifier,
 * customer names, amper, customer type, paid flag, phase and meter serial number. The numbers and
 * the paid flag are primitives, so a record missing those keys reads 0 or false rather than null;
 * only the strings can be null. Being Serializable, it can be passed on through Java
 * serialization.
 */
package com.prideza.android.saapa.Model.search_branch_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchBranchData_Bills implements Serializable {

    @SerializedName("address")
    private String address ;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("customer_family")
    private String customerFamily;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("amper")
    private int amper ;

    @SerializedName("customer_type")
    private int customerType ;

    @SerializedName("isPaid")
    private boolean isPaid;

    @SerializedName("Phase")
    private int phase;

    @SerializedName("serial_number")
    private String meterSerialNumber;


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

    public int getPhase() {
        return phase;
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

    public void setPaid(boolean paid) {
        isPaid = paid;
    }

    public void setPhase(int phase) {
        this.phase = phase;
    }
}
