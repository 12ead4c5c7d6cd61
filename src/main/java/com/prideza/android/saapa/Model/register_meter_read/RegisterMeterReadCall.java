/*
 * Request body holding three double values, each with a companion string under a _base64 key, plus
 * a total, bill identifier and description, written by Gson under the annotated keys. Nothing in
 * the class links these values, so callers set each one.
 */
package com.prideza.android.saapa.Model.register_meter_read;

import com.google.gson.annotations.SerializedName;

public class RegisterMeterReadCall {

    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("description")
    private String description;
    /**
     * Doubles are written with a decimal point, so 1250 goes out as 1250.0; Gson refuses NaN and
     * infinite values by default.
     */
    @SerializedName("low")
    private double low;
    /**
     * The class only stores this string; any encoding has to happen before setLowBase64 is called.
     */
    @SerializedName("low_base64")
    private String lowBase64;
    @SerializedName("normal")
    private double normal;
    @SerializedName("normal_base64")
    private String normalBase64;
    @SerializedName("peak")
    private double peak;
    @SerializedName("peak_base64")
    private String peakBase64;
    /**
     * Not computed from low, normal and peak; a caller wanting their sum here must set it,
     * otherwise 0.0 is sent.
     */
    @SerializedName("total")
    private double total;

    public RegisterMeterReadCall() {
        //Empty Constructor
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public String getLowBase64() {
        return lowBase64;
    }

    public void setLowBase64(String lowBase64) {
        this.lowBase64 = lowBase64;
    }

    public double getNormal() {
        return normal;
    }

    public void setNormal(double normal) {
        this.normal = normal;
    }

    public String getNormalBase64() {
        return normalBase64;
    }

    public void setNormalBase64(String normalBase64) {
        this.normalBase64 = normalBase64;
    }

    public double getPeak() {
        return peak;
    }

    public void setPeak(double peak) {
        this.peak = peak;
    }

    public String getPeakBase64() {
        return peakBase64;
    }

    public void setPeakBase64(String peakBase64) {
        this.peakBase64 = peakBase64;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
