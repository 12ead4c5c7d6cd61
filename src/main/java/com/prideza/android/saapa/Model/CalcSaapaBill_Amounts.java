/*
 * Represents one titled line of an invoice amount list. The amount is kept as a display string
 * rather than a number, and amount_order is a long that a reader can sort by, since nothing here
 * orders the lines.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Amounts implements Serializable
{
    @SerializedName("amount")
    private String amount;
    @SerializedName("amount_order")
    private long amountOrder;
    @SerializedName("amount_title")
    private String amountTitle;

    public String getAmount() {
        return amount;
    }

    public long getAmountOrder() {
        return amountOrder;
    }

    public String getAmountTitle() {
        return amountTitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountOrder(long amountOrder) {
        this.amountOrder = amountOrder;
    }

    public void setAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
    }
}
