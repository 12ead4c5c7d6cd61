/*
 * Holds the invoice part of a bill calculation as three lists filled by Gson. bill_amounts and
 * middle_amounts share the CalcSaapaBill_Amounts type and differ only by their JSON key.
 * rate_table holds CalcSaapaBill_RateTable rows.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalcSaapaBill_Invoice implements Serializable
{
    /**
     * Getters hand back the stored list itself, so edits made through a returned list show up
     * here. A list whose key was absent stays null rather than empty.
     */
    @SerializedName("bill_amounts")
    private List<CalcSaapaBill_Amounts> calcSaapaBill_billAmountsList;
    @SerializedName("middle_amounts")
    private List<CalcSaapaBill_Amounts> calcSaapaBill_middleAmountsList;
    @SerializedName("rate_table")
    private List<CalcSaapaBill_RateTable> calcSaapaBill_rateTableList;

    public List<CalcSaapaBill_Amounts> getCalcSaapaBill_billAmountsList() {
        return calcSaapaBill_billAmountsList;
    }

    public List<CalcSaapaBill_Amounts> getCalcSaapaBill_middleAmountsList() {
        return calcSaapaBill_middleAmountsList;
    }

    public List<CalcSaapaBill_RateTable> getCalcSaapaBill_rateTableList() {
        return calcSaapaBill_rateTableList;
    }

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
