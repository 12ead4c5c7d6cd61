/*
 * Request body pairing a bill identifier with a code string, each written by Gson under its
 * "bill_identifier" or "code" key.
 */
package com.prideza.android.saapa.Model.beneficiary.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryRequestCall implements Serializable {

    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("code")
    private String code;

    /**
     * Both values are stored as given; a null argument leaves that field null, and Gson omits null
     * fields from its output by default.
     */
    public BeneficiaryRequestCall(String billIdentifier, String code) {
        this.billIdentifier = billIdentifier;
        this.code = code;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getCode() {
        return code;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
