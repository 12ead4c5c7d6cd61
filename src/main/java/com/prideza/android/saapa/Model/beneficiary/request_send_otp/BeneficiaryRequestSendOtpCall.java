/*
 * Request body holding one bill identifier, serialized by Gson under "bill_identifier" and set
 * through the constructor; it has the same shape as the other single-identifier call bodies here.
 */
package com.prideza.android.saapa.Model.beneficiary.request_send_otp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryRequestSendOtpCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;

    public BeneficiaryRequestSendOtpCall(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }
}
