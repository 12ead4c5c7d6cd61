/*
 * Request body pairing a bill identifier with a phone number, which Gson writes under the keys
 * bill_identifier and phone_number.
 */
package com.prideza.android.saapa.Model.beneficiary.user_delete;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryUserDeleteCall implements Serializable
{
    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("phone_number")
    private String phoneNumber;

    /**
     * Neither value is checked. A null one is left out of the JSON under Gson's default settings.
     */
    public BeneficiaryUserDeleteCall(String billIdentifier, String phoneNumber)
    {
        this.billIdentifier = billIdentifier;
        this.phoneNumber = phoneNumber;
    }

    public String getBillIdentifier()
    {
        return billIdentifier;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setBillIdentifier(String billIdentifier)
    {
        this.billIdentifier = billIdentifier;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }
}
