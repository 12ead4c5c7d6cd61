/*
 * Holds one transit-usage record bounded by a from date and a to date, mapped through the
 * annotated keys by Gson. The dates stay as unparsed strings, and transit_usage is a double that
 * defaults to 0 when the key is absent.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_TransitData implements Serializable
{
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("transit_usage")
    private double transitUsage;

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public double getTransitUsage() {
        return transitUsage;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTransitUsage(double transitUsage) {
        this.transitUsage = transitUsage;
    }
}
