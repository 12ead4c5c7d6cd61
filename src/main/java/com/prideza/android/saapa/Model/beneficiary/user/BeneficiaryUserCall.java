/*
 * Holds the three values a client sends for a beneficiary user request, which Gson writes as a
 * JSON object with the keys bill_identifier, phone_number and code.
 */
package com.prideza.android.saapa.Model.beneficiary.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryUserCall implements Serializable
{
    @SerializedName(value = "bill_identifier")
    private String billIdentifier;
    @SerializedName(value = "phone_number")
    private String phoneNumber;
    @SerializedName(value = "code")
    private String code;

    /**
     * All three values are stored as given, with no checks. Under Gson's default settings a field
     * left null is dropped from the JSON rather than sent as null.
     */
    public BeneficiaryUserCall(String billIdentifier, String phoneNumber, String code)
    {
        this.billIdentifier = billIdentifier;
        this.phoneNumber = phoneNumber;
        this.code = code;
    }

    public String getBillIdentifier()
    {
        return billIdentifier;
    }

    public String getCode()
    {
        return code;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setBillIdentifier(String billIdentifier)
    {
        this.billIdentifier = billIdentifier;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }
}
