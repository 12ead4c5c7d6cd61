/*
 * Holds the single "expires_in_seconds" value from a send reply as a long, which reads 0 when the
 * key is absent.
 */
package com.prideza.android.saapa.Model.beneficiary.user_send_otp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryUserSendOtp_Data implements Serializable
{
    @SerializedName("expires_in_seconds")
    private long expiresInSeconds;

    public long getExpiresInSeconds()
    {
        return expiresInSeconds;
    }

    public void setExpiresInSeconds(long expiresInSeconds)
    {
        this.expiresInSeconds = expiresInSeconds;
    }
}
