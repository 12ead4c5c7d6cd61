/*
 * Request body for submitting a meter reading. It carries a bill identifier, a free-text
 * description, three numeric readings labelled low, normal and peak with a Base64 string beside
 * each, and a total. Nothing here computes the total from the three readings or checks that they
 * agree, so callers set every value.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class RegisterMeterReadCall {
    @SerializedName("bill_identifier")
    private String billIdentifier ;
    @SerializedName("description")
    private String description ;
    /**
     * Primitive double, so an unset reading is sent as 0.0, and Gson writes a reading of 1234 as
     * 1234.0.
     */
    @SerializedName("low")
    private double low ;
    /**
     * Base64 text paired with the low reading. As a String it is left out when null under Gson's
     * default settings.
     */
    @SerializedName("low_base64")
    private String lowBase64 ;
    @SerializedName("normal")
    private double normal ;
    @SerializedName("normal_base64")
    private String normalBase64 ;
    @SerializedName("peak")
    private double peak ;
    @SerializedName("peak_base64")
    private String peakBase64 ;
    /**
     * Set on its own, apart from low, normal and peak. For readings of 100, 50 and 30, the class
     * sends whatever total was set, not 180.
     */
    @SerializedName("total")
    private double total ;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getDescription() {
        return description;
    }

    public double getLow() {
        return low;
    }

    public String getLowBase64() {
        return lowBase64;
    }

    public double getNormal() {
        return normal;
    }

    public String getNormalBase64() {
        return normalBase64;
    }

    public double getPeak() {
        return peak;
    }

    public String getPeakBase64() {
        return peakBase64;
    }

    public double getTotal() {
        return total;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public void setLowBase64(String lowBase64) {
        this.lowBase64 = lowBase64;
    }

    public void setNormal(double normal) {
        this.normal = normal;
    }

    public void setNormalBase64(String normalBase64) {
        this.normalBase64 = normalBase64;
    }

    public void setPeak(double peak) {
        this.peak = peak;
    }

    public void setPeakBase64(String peakBase64) {
        this.peakBase64 = peakBase64;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
