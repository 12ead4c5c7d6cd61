/*
 * One cost line from a bill's details list, holding an integer code, a name string and a Long
 * value. Each field is null when its key is absent, so summing costValue across lines needs a null
 * check before unboxing.
 */
package com.prideza.android.saapa.Model.get_branch_bill;

import com.google.gson.annotations.SerializedName;

public class GetBranchBill_Detail {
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
