/*
 * Request body holding three numeric values that Gson writes under the order_type, rank and
 * ref_code keys.
 */
package com.prideza.android.saapa.Model.rate_request;

import com.google.gson.annotations.SerializedName;

public class RateRequestCall {

    /**
     * The fields are primitive longs, so an unset field still goes out as 0 rather than being left
     * out of the JSON.
     */
    @SerializedName("order_type")
    private long orderType;
    @SerializedName("rank")
    private long rank;
    @SerializedName("ref_code")
    private long refCode;

    public RateRequestCall() {
        //Empty Constructor
    }

    public long getOrderType() {
        return orderType;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public long getRank() {
        return rank;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public long getRefCode() {
        return refCode;
    }

    public void setRefCode(long refCode) {
        this.refCode = refCode;
    }
}
