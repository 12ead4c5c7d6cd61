/*
 * Holds a bill's gross_amount total as a whole-number long mapped by Gson. When the key is
 * missing, the getter returns 0.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Amount implements Serializable
{
    @SerializedName("gross_amount")
    private long grossAmount;

    public long getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(long grossAmount) {
        this.grossAmount = grossAmount;
    }
}
