/*
 * Meter readings for the bill request, carried as one read object: previous and current reading
 * dates, four prev/curr register pairs under prev_a1..a4 and curr_a1..a4, a reactive pair and a
 * demand value. Every field, readings and demand included, is a String, so callers supply the
 * numbers as text and Gson sends them as quoted JSON strings.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBillCall_Read implements Serializable {

    /**
     * Dates are plain strings with no format enforced here; whatever text is set is sent
     * unchanged.
     */
    @SerializedName("prev_reading_date")
    private String prevReadingDate;

    @SerializedName("curr_reading_date")
    private String currReadingDate;

    /**
     * Each register is a prev/curr pair. Nothing here computes the difference or checks that curr
     * is not below prev, so values of 1200 and 1150 are sent as given.
     */
    @SerializedName("prev_a1")
    private String prevA1;

    @SerializedName("curr_a1")
    private String currA1;

    @SerializedName("prev_a2")
    private String prevA2;

    @SerializedName("curr_a2")
    private String currA2;

    @SerializedName("prev_a3")
    private String prevA3;

    @SerializedName("curr_a3")
    private String currA3;

    @SerializedName("prev_a4")
    private String prevA4;

    @SerializedName("curr_a4")
    private String currA4;

    /**
     * The reactive pair follows the same prev/curr pattern as the four registers.
     */
    @SerializedName("prev_react")
    private String prevReact;

    @SerializedName("curr_react")
    private String currReact;

    /**
     * A String like the readings, so a demand of 12.5 is sent as the JSON string "12.5", not a
     * number; a null value drops the key under Gson's defaults.
     */
    @SerializedName("demand_kw")
    private String demandKw;

    public String getCurrA1() {
        return currA1;
    }

    public String getCurrA2() {
        return currA2;
    }

    public String getCurrA3() {
        return currA3;
    }

    public String getCurrA4() {
        return currA4;
    }

    public String getCurrReact() {
        return currReact;
    }

    public String getCurrReadingDate() {
        return currReadingDate;
    }

    public String getDemandKw() {
        return demandKw;
    }

    public String getPrevA1() {
        return prevA1;
    }

    public String getPrevA2() {
        return prevA2;
    }

    public String getPrevA3() {
        return prevA3;
    }

    public String getPrevA4() {
        return prevA4;
    }

    public String getPrevReact() {
        return prevReact;
    }

    public String getPrevReadingDate() {
        return prevReadingDate;
    }

    public void setCurrA1(String currA1) {
        this.currA1 = currA1;
    }

    public void setCurrA2(String currA2) {
        this.currA2 = currA2;
    }

    public void setCurrA3(String currA3) {
        this.currA3 = currA3;
    }

    public void setCurrA4(String currA4) {
        this.currA4 = currA4;
    }

    public void setCurrReact(String currReact) {
        this.currReact = currReact;
    }

    public void setCurrReadingDate(String currReadingDate) {
        this.currReadingDate = currReadingDate;
    }

    public void setDemandKw(String demandKw) {
        this.demandKw = demandKw;
    }

    public void setPrevA1(String prevA1) {
        this.prevA1 = prevA1;
    }

    public void setPrevA2(String prevA2) {
        this.prevA2 = prevA2;
    }

    public void setPrevA3(String prevA3) {
        this.prevA3 = prevA3;
    }

    public void setPrevA4(String prevA4) {
        this.prevA4 = prevA4;
    }

    public void setPrevReact(String prevReact) {
        this.prevReact = prevReact;
    }

    public void setPrevReadingDate(String prevReadingDate) {
        this.prevReadingDate = prevReadingDate;
    }
}
