/*
 * Grouped counts read from split_count: a total plus six counters keyed p1_v1 to p1_v3 and p3_v1
 * to p3_v3.
 */
package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MeterSplitCount implements Serializable {

    /**
     * Nothing here ties count to the six split values. For JSON {"count":3,"p1_v1":2}, count is 3,
     * p1_v1 is 2, and the other five stay 0 because absent keys keep Java's default.
     */
    @SerializedName("count")
    private int count;

    /**
     * Like the other five split keys, this is held as an int, so a JSON value above 2147483647
     * fails to parse instead of wrapping.
     */
    @SerializedName("p1_v1")
    private int p1_v1;

    @SerializedName("p1_v2")
    private int p1_v2;

    @SerializedName("p1_v3")
    private int p1_v3;

    @SerializedName("p3_v1")
    private int p3_v1;

    @SerializedName("p3_v2")
    private int p3_v2;

    @SerializedName("p3_v3")
    private int p3_v3;


    public int getCount() {
        return count;
    }

    public int getP1_v1() {
        return p1_v1;
    }

    public int getP1_v2() {
        return p1_v2;
    }

    public int getP1_v3() {
        return p1_v3;
    }

    public int getP3_v1() {
        return p3_v1;
    }

    public int getP3_v2() {
        return p3_v2;
    }

    public int getP3_v3() {
        return p3_v3;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setP1_v1(int p1_v1) {
        this.p1_v1 = p1_v1;
    }

    public void setP1_v2(int p1_v2) {
        this.p1_v2 = p1_v2;
    }

    public void setP1_v3(int p1_v3) {
        this.p1_v3 = p1_v3;
    }

    public void setP3_v1(int p3_v1) {
        this.p3_v1 = p3_v1;
    }

    public void setP3_v2(int p3_v2) {
        this.p3_v2 = p3_v2;
    }

    public void setP3_v3(int p3_v3) {
        this.p3_v3 = p3_v3;
    }
}
