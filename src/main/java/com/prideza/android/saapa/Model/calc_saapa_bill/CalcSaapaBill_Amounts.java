/*
 * Gson-mapped row that pairs a title and an amount with an ordering number; lists of these rows
 * fill the invoice's bill_amounts and middle_amounts.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Amounts implements Serializable
{

    @SerializedName("amount_title")
    private String amountTitle;

    /**
     * This is a primitive, so a missing key leaves 0, the same as an explicit 0; nothing here
     * sorts rows by it.
     */
    @SerializedName("amount_order")
    private long amountOrder;

    /**
     * This is kept as a String, so the value is whatever text or number the JSON holds; no numeric
     * parsing happens here.
     */
    @SerializedName("amount")
    private String amount;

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
