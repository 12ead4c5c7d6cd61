/*
 * Request body carrying one bill identifier, which Gson writes under the "bill_identifier" key;
 * the constructor sets it, so a caller builds the body in one step.
 */
package com.prideza.android.saapa.Model.beneficiary.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryCheckCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    public BeneficiaryCheckCall(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }
}
