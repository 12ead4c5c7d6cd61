/*
 * Gson-mapped rate table row whose six values are all kept as Strings: a title, a rate, and two
 * value-and-label pairs for average use and average amount.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_RateTable implements Serializable
{

    @SerializedName("row_title")
    private String rowTitle;

    /**
     * The rate is a String, so arithmetic on it requires parsing first, and that parse fails on
     * any text that is not a number.
     */
    @SerializedName("row_rate")
    private String rowRate;

    /**
     * This pairs with rowAvgUseTitle, which holds the label for this value.
     */
    @SerializedName("row_avg_use")
    private String rowAvgUse;

    @SerializedName("row_avg_use_title")
    private String rowAvgUseTitle;

    /**
     * This pairs with rowAvgAmtTitle in the same way, one field for the value and one for its
     * label.
     */
    @SerializedName("row_avg_amt")
    private String rowAvgAmt;

    @SerializedName("row_avg_amt_title")
    private String rowAvgAmtTitle;

    public String getRowAvgAmt() {
        return rowAvgAmt;
    }

    public String getRowAvgAmtTitle() {
        return rowAvgAmtTitle;
    }

    public String getRowAvgUse() {
        return rowAvgUse;
    }

    public String getRowAvgUseTitle() {
        return rowAvgUseTitle;
    }

    public String getRowRate() {
        return rowRate;
    }

    public String getRowTitle() {
        return rowTitle;
    }

    public void setRowAvgAmt(String rowAvgAmt) {
        this.rowAvgAmt = rowAvgAmt;
    }

    public void setRowAvgAmtTitle(String rowAvgAmtTitle) {
        this.rowAvgAmtTitle = rowAvgAmtTitle;
    }

    public void setRowAvgUse(String rowAvgUse) {
        this.rowAvgUse = rowAvgUse;
    }

    public void setRowAvgUseTitle(String rowAvgUseTitle) {
        this.rowAvgUseTitle = rowAvgUseTitle;
    }

    public void setRowRate(String rowRate) {
        this.rowRate = rowRate;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }
}
