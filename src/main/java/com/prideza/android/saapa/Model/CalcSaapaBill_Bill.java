/*
 * Groups a bill's usage summary and its amount by nesting CalcSaapaBill_Usage under the usage key
 * and CalcSaapaBill_Amount under the amount key. Either reference is null when its key is absent,
 * so check it before chaining into its getters.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Bill implements Serializable
{
    @SerializedName("usage")
    private CalcSaapaBill_Usage calcSaapaBill_Usage;
    @SerializedName("amount")
    private CalcSaapaBill_Amount calcSaapaBill_amount;

    public CalcSaapaBill_Usage getCalcSaapaBill_Usage() {
        return calcSaapaBill_Usage;
    }

    public CalcSaapaBill_Amount getCalcSaapaBill_amount() {
        return calcSaapaBill_amount;
    }

    public void setCalcSaapaBill_Usage(CalcSaapaBill_Usage calcSaapaBill_Usage) {
        this.calcSaapaBill_Usage = calcSaapaBill_Usage;
    }

    public void setCalcSaapaBill_amount(CalcSaapaBill_Amount calcSaapaBill_amount) {
        this.calcSaapaBill_amount = calcSaapaBill_amount;
    }
}
