/*
 * Carries one dated usage record with a sale-type code as a Serializable bean that Gson fills or
 * writes. The JSON keys in the annotations, not the Java field names, fix the wire format.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_BourseData implements Serializable
{
    @SerializedName("from_date")
    private String fromDate;
    /**
     * sale_type arrives as a number held in a long, and Gson leaves it 0 when the key is absent.
     */
    @SerializedName("sale_type")
    private long saleType;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("usage")
    private double usage;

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
