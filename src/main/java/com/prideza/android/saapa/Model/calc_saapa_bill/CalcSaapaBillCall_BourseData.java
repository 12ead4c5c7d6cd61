/*
 * One bourse entry of the bill request: a date range kept as text, a usage amount and a sale type
 * code.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_BourseData implements Serializable {

    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String  toDate ;

    /**
     * A double, so Gson writes it with a decimal point; for example, a usage of 150 is sent as
     * 150.0.
     */
    @SerializedName("usage")
    private double usage;

    /**
     * Held as a long code; nothing here limits which values are allowed.
     */
    @SerializedName("sale_type")
    private long saleType ;

    public String getFromDate() {
        return fromDate;
    }

    public long getSaleType() {
        return saleType;
    }

    public String getToDate() {
        return toDate;
    }

    public double getUsage() {
        return usage;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setSaleType(long saleType) {
        this.saleType = saleType;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setUsage(double usage) {
        this.usage = usage;
    }
}
