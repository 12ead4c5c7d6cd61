/*
 * Wraps one response: a nested PdcOutput object, a request code string and a numeric reference
 * code. Gson fills each field from its annotated key, and any absent key leaves its field null.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_Data implements Serializable {
    @SerializedName("pdc_output")
    private PdcOutput pdcOutput;

    @SerializedName("pdc_request_code")
    private String pdcRequestCode;

    /**
     * PdcOutput_Data also carries its own "ref_code". The two values are stored separately, and
     * nothing here keeps them equal.
     */
    @SerializedName("ref_code")
    private Long refCode;

    public PdcOutput getPdcOutput() {
        return pdcOutput;
    }

    public String getPdcRequestCode() {
        return pdcRequestCode;
    }

    public Long getRefCode() {
        return refCode;
    }

    public void setPdcOutput(PdcOutput pdcOutput) {
        this.pdcOutput = pdcOutput;
    }

    public void setPdcRequestCode(String pdcRequestCode) {
        this.pdcRequestCode = pdcRequestCode;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }
}
