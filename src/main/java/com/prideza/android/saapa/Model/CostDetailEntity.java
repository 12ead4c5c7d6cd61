/*
 * Holds one cost line that Gson reads from the JSON keys cost_code, cost_name and cost_value. The
 * fields use boxed Integer and Long, so an absent key yields null, and unboxing a null value into
 * int or long throws NullPointerException.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class CostDetailEntity {

    @SerializedName("cost_code")
    private Integer costCode;

    @SerializedName("cost_name")
    private String costName;

    @SerializedName("cost_value")
    private Long costValue;

    public Integer getCostCode() {
        return costCode;
    }

    public String getCostName() {
        return costName;
    }

    public Long getCostValue() {
        return costValue;
    }

    public void setCostCode(Integer costCode) {
        this.costCode = costCode;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public void setCostValue(Long costValue) {
        this.costValue = costValue;
    }
}
