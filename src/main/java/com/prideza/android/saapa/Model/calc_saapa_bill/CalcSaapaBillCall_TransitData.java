/*
 * One transit entry of the bill request: a from/to date range as text and a transit usage amount.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_TransitData implements Serializable {

    @SerializedName("from_date")
    private String fromDate;

    @SerializedName("to_date")
    private String toDate;

    /**
     * A double sent with a decimal point, so 80 goes out as 80.0; the key is transit_usage, not
     * the usage key of the bourse entries.
     */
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
