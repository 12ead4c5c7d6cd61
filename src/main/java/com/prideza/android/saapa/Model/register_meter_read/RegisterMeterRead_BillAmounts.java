/*
 * Holds the three money values found under the amounts key of the meter-read data, each read by
 * Gson as a double; it implements Serializable so it travels with RegisterMeterRead_Data.
 */
package com.prideza.android.saapa.Model.register_meter_read;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMeterRead_BillAmounts implements Serializable {

    /**
     * A key missing from the reply leaves its field at 0.0, which cannot be told apart from a real
     * zero amount.
     */
    @SerializedName("bill_amount")
    private double billAmount;
    @SerializedName("gross_amount")
    private double grossAmount;
    @SerializedName("total_bill_debt")
    private double totalBillDebt;

    public RegisterMeterRead_BillAmounts() {
        //Empty Constructor
    }

    public double getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public double getTotalBillDebt() {
        return totalBillDebt;
    }

    public void setTotalBillDebt(double totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }
}
