/*
 * Gson-mapped invoice breakdown made of three JSON arrays. Two arrays, bill_amounts and
 * middle_amounts, share the row type CalcSaapaBill_Amounts, and rate_table holds
 * CalcSaapaBill_RateTable rows.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalcSaapaBill_Invoice implements Serializable
{

    /**
     * A missing key leaves this null, while an empty JSON array gives an empty list, so callers
     * need to handle both cases.
     */
    @SerializedName("bill_amounts")
    private List<CalcSaapaBill_Amounts> calcSaapaBill_billAmountsList;

    @SerializedName("middle_amounts")
    private List<CalcSaapaBill_Amounts> calcSaapaBill_middleAmountsList;

    @SerializedName("rate_table")
    private List<CalcSaapaBill_RateTable> calcSaapaBill_rateTableList;

    /**
     * Each getter returns the stored list itself rather than a copy, so a caller that changes it
     * changes this invoice.
     */
    public List<CalcSaapaBill_Amounts> getCalcSaapaBill_billAmountsList() {
        return calcSaapaBill_billAmountsList;
    }

    public List<CalcSaapaBill_Amounts> getCalcSaapaBill_middleAmountsList() {
        return calcSaapaBill_middleAmountsList;
    }

    public List<CalcSaapaBill_RateTable> getCalcSaapaBill_rateTableList() {
        return calcSaapaBill_rateTableList;
    }

    /**
     * Each setter keeps the caller's list reference without copying it.
     */
    public void setCalcSaapaBill_billAmountsList(List<CalcSaapaBill_Amounts> calcSaapaBill_billAmountsList) {
        this.calcSaapaBill_billAmountsList = calcSaapaBill_billAmountsList;
    }

    public void setCalcSaapaBill_middleAmountsList(List<CalcSaapaBill_Amounts> calcSaapaBill_middleAmountsList) {
        this.calcSaapaBill_middleAmountsList = calcSaapaBill_middleAmountsList;
    }

    public void setCalcSaapaBill_rateTableList(List<CalcSaapaBill_RateTable> calcSaapaBill_rateTableList) {
        this.calcSaapaBill_rateTableList = calcSaapaBill_rateTableList;
    }
}
