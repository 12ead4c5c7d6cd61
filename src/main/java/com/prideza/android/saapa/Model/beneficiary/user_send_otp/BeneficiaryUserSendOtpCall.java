/*
 * Request body of a bill identifier and phone number, which Gson writes under bill_identifier and
 * phone_number. The matching reply in this package carries an expiry in seconds.
 */
package com.prideza.android.saapa.Model.beneficiary.user_send_otp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryUserSendOtpCall implements Serializable
{
    @SerializedName(value = "bill_identifier")
    private String billIdentifier;

    @SerializedName(value = "phone_number")
    private String phoneNumber;

    /**
     * Values are stored without checks, and by Gson's defaults any left null are omitted from the
     * JSON.
     */
    public BeneficiaryUserSendOtpCall(String billIdentifier, String phoneNumber)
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
