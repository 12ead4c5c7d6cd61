/*
 * Request body holding only a bill identifier, which Gson writes under "bill_identifier"; the
 * constructor fills it, so no separate setter call is needed.
 */
package com.prideza.android.saapa.Model.beneficiary.request_delete;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiarySelfDeleteCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    public BeneficiarySelfDeleteCall(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }
}
