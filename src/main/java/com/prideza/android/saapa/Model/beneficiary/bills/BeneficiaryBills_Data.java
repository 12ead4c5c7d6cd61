/*
 * Wraps the "bills" array found under the response's "data" key, turning each element into a
 * BeneficiaryBills_Bills.
 */
package com.prideza.android.saapa.Model.beneficiary.bills;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryBills_Data implements Serializable {

    /**
     * Null if the key is missing, while an empty JSON array gives an empty list.
     */
    @SerializedName("bills")
    private List<BeneficiaryBills_Bills> beneficiaryBills_bills;

    public List<BeneficiaryBills_Bills> getBeneficiaryBills_bills() {
        return beneficiaryBills_bills;
    }

    public void setBeneficiaryBills_bills(List<BeneficiaryBills_Bills> beneficiaryBills_bills) {
        this.beneficiaryBills_bills = beneficiaryBills_bills;
    }
}
