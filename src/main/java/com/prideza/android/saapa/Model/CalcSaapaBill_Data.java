/*
 * Forms one entry of the bill-calculation reply's data list. It joins the bill block (usage and
 * amount), the invoice block (amount lists and rate table) and a calcLog text. Gson builds the
 * nested objects from the bill and invoice keys, and each one is null if its key is missing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Data implements Serializable
{
    @SerializedName("bill")
    private CalcSaapaBill_Bill calcSaapaBill_bill;
    @SerializedName("calcLog")
    private String calcLog;
    @SerializedName("invoice")
    private CalcSaapaBill_Invoice calcSaapaBill_invoice;

    public String getCalcLog() {
        return calcLog;
    }

    public CalcSaapaBill_Bill getCalcSaapaBill_bill() {
        return calcSaapaBill_bill;
    }

    public CalcSaapaBill_Invoice getCalcSaapaBill_invoice() {
        return calcSaapaBill_invoice;
    }

    public void setCalcLog(String calcLog) {
        this.calcLog = calcLog;
    }

    public void setCalcSaapaBill_bill(CalcSaapaBill_Bill calcSaapaBill_bill) {
        this.calcSaapaBill_bill = calcSaapaBill_bill;
    }

    public void setCalcSaapaBill_invoice(CalcSaapaBill_Invoice calcSaapaBill_invoice) {
        this.calcSaapaBill_invoice = calcSaapaBill_invoice;
    }
}
