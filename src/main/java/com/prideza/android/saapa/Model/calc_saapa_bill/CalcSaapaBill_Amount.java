/*
 * Gson-mapped holder for the single JSON key gross_amount, read into a long; it is Serializable so
 * it can be written along with the objects that contain it.
 */
package com.prideza.android.saapa.Model.calc_saapa_bill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CalcSaapaBill_Amount implements Serializable
{

    /**
     * Gson fills this field by reflection, not through the setter, and leaves it 0 when the key is
     * absent.
     */
    @SerializedName("gross_amount")
    private long grossAmount;

    public long getGrossAmount() {
        return grossAmount;
    }

    public void setGrossAmount(long grossAmount) {
        this.grossAmount = grossAmount;
    }

}
