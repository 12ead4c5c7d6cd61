/*
 * Request body with just a bill identifier, which Gson writes under bill_identifier.
 */
package com.prideza.android.saapa.Model.beneficiary.users;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryUsersCall implements Serializable
{
    @SerializedName(value = "bill_identifier")
    private String billIdentifier;

    /**
     * Leaves billIdentifier null until setBillIdentifier is called. By default Gson omits a null
     * field from the JSON.
     */
    public BeneficiaryUsersCall()
    {
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public BeneficiaryUsersCall(String billIdentifier)
    {
        this.billIdentifier = billIdentifier;
    }
}
