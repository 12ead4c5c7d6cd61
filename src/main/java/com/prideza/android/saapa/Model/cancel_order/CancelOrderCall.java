/*
 * Gson-mapped cancel-order body with a numeric reason, the order reference code and the reason's
 * name. Unlike the other models it is not Serializable.
 */
package com.prideza.android.saapa.Model.cancel_order;

import com.google.gson.annotations.SerializedName;

public class CancelOrderCall {
    @SerializedName("order_reason")
    private int orderReason;

    /**
     * This is a boxed Long, so it can stay null; a null field is left out of Gson output unless
     * the Gson instance is set to serialize nulls.
     */
    @SerializedName("order_refcode")
    private Long orderRefcode;

    @SerializedName("reason_name")
    private String reasonName;

    public int getOrderReason() {
        return orderReason;
    }

    /**
     * Unboxing a null result into a long throws NullPointerException.
     */
    public Long getOrderRefcode() {
        return orderRefcode;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setOrderReason(int orderReason) {
        this.orderReason = orderReason;
    }

    public void setOrderRefcode(Long orderRefcode) {
        this.orderRefcode = orderRefcode;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }
}
