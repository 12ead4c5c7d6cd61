/*
 * Request body with three primitive long fields: an order type, a rank and a reference code.
 * Because they are primitives, each is always serialized, and an unset one is sent as 0 rather
 * than omitted.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class RateRequestCall {
    @SerializedName("order_type")
    private long orderType;
    @SerializedName("rank")
    private long rank;
    @SerializedName("ref_code")
    private long refCode;

    public long getOrderType() {
        return orderType;
    }

    public long getRank() {
        return rank;
    }

    public long getRefCode() {
        return refCode;
    }

    public void setOrderType(long orderType) {
        this.orderType = orderType;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setRefCode(long refCode) {
        this.refCode = refCode;
    }
}
