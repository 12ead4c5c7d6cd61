/*
 * Describes one row of an invoice rate table as six display strings from Gson. It holds a row
 * title, a rate, and an average amount and an average use, each paired with its own title field.
 * No value is parsed or checked, so numeric text such as the rate arrives exactly as the JSON sent
 * it, and any missing key leaves its field null.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_RateTable implements Serializable
{
    @SerializedName("row_avg_amt")
    private String rowAvgAmt;
    @SerializedName("row_avg_amt_title")
    private String rowAvgAmtTitle;
    /**
     * Each _title field labels the value field with the same prefix; for example,
     * row_avg_use_title labels row_avg_use.
     */
    @SerializedName("row_avg_use")
    private String rowAvgUse;
    @SerializedName("row_avg_use_title")
    private String rowAvgUseTitle;
    @SerializedName("row_rate")
    private String rowRate;
    @SerializedName("row_title")
    private String rowTitle;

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
