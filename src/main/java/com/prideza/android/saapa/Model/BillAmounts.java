/*
 * Carries three monetary amounts of one bill as doubles, filled by Gson from the bill_amount,
 * gross_amount and total_bill_debt keys; absent keys leave 0.0. It is Serializable so it can go
 * through Java serialization.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillAmounts implements Serializable {
    @SerializedName("bill_amount")
    private double billAmount;
    /**
     * Same gross_amount key as in BasicBranchData_Data, but held as a double here rather than a
     * long.
     */
    @SerializedName("gross_amount")
    private double grossAmount;
    @SerializedName("total_bill_debt")
    private double totalBillDebt;

    public double getBillAmount() {
        return billAmount;
    }

    public double getGrossAmount() {
        return grossAmount;
    }

    public double getTotalBillDebt() {
        return totalBillDebt;
    }

    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setGrossAmount(double grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setTotalBillDebt(double totalBillDebt) {
        this.totalBillDebt = totalBillDebt;
    }
}
