/*
 * Holds the payload nested in PdcOutput: a comment, a predicted date kept as raw text, and a
 * reference code.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdpOutputData implements Serializable {

    @SerializedName("comment")
    private String comment;
    @SerializedName("predict_opr_date")
    private String predictOprDate;
    /**
     * Boxed Long, so a missing ref_code gives null. Unboxing that null into a long, for example to
     * pass it to RateRequestCall.setRefCode, throws NullPointerException.
     */
    @SerializedName("ref_code")
    private Long ref_code;

    public String getComment() {
        return comment;
    }

    public String getPredictOprDate() {
        return predictOprDate;
    }

    public Long getRef_code() {
        return ref_code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPredictOprDate(String predictOprDate) {
        this.predictOprDate = predictOprDate;
    }

    public void setRef_code(Long ref_code) {
        this.ref_code = ref_code;
    }
}
