/*
 * Gson-mapped top level of a bill calculation: the computed bill (usage plus amount), the invoice
 * breakdown lists, and a calcLog string, each filled from its own JSON key.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Data implements Serializable
{

    @SerializedName("bill")
    private CalcSaapaBill_Bill calcSaapaBill_bill;

    @SerializedName("invoice")
    private CalcSaapaBill_Invoice calcSaapaBill_invoice;

    /**
     * The key is matched case-sensitively, so it must stay exactly calcLog, unlike the snake_case
     * keys around it.
     */
    @SerializedName("calcLog")
    private String calcLog;

    public String getCalcLog() {
        return calcLog;
    }

    /**
     * Both nested objects come back null when their key is absent or JSON null, so callers must
     * check them independently.
     */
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
