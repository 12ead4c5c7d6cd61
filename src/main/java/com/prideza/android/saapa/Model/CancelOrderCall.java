/*
 * Request body naming an order by its order_refcode, together with a numeric order_reason and its
 * reason_name text. orderReason is a primitive int and is always written, as 0 if never set. A
 * null orderRefcode or reasonName is left out under Gson's default handling.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class CancelOrderCall
{
    @SerializedName("order_reason")
    private int orderReason;
    @SerializedName("order_refcode")
    private Long orderRefcode;
    @SerializedName("reason_name")
    private String reasonName;

    public int getOrderReason() {
        return orderReason;
    }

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
