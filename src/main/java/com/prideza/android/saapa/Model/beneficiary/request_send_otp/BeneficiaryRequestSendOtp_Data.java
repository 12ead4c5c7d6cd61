/*
 * Two numbers from a send reply, an owner count and a lifetime in seconds, each read by Gson from
 * its named key.
 */
package com.prideza.android.saapa.Model.beneficiary.request_send_otp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryRequestSendOtp_Data implements Serializable {

    @SerializedName("owner_count")
    private long ownerCount;
    /**
     * A missing key leaves 0. For a delay in milliseconds, multiply by 1000: 120 gives 120000.
     */
    @SerializedName("expires_in_seconds")
    private long expiresInSeconds;

    public long getOwnerCount() {
        return ownerCount;
    }

    public long getExpiresInSeconds() {
        return expiresInSeconds;
    }

    public void setOwnerCount(long ownerCount) {
        this.ownerCount = ownerCount;
    }

    public void setExpiresInSeconds(long expiresInSeconds) {
        this.expiresInSeconds = expiresInSeconds;
    }
}
