/*
 * Gson-mapped holder for an order reply: the request code, reference code and nested output object
 * are filled from the JSON keys pdc_request_code, ref_code and pdc_output, and read back through
 * plain getters and setters.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.new_branch.PdcOutput;

import java.io.Serializable;

public class GetOrderResponse implements Serializable {
    @SerializedName("pdc_request_code")
    private String pdcRequestCode ;


    /**
     * A boxed Long, so it stays null when the reply has no ref_code key.
     */
    @SerializedName("ref_code")
    private Long refCode ;


    @SerializedName("pdc_output")
    private PdcOutput pdcOutput ;

    public GetOrderResponse(){

    }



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
