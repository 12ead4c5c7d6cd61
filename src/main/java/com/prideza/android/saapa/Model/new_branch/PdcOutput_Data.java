/*
 * Carries a comment, a predicted date kept as a raw string, and a reference code, each mapped by
 * Gson from its annotated key. Any key that is missing leaves its field null.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PdcOutput_Data implements Serializable {
    @SerializedName("comment")
    private String comment;

    @SerializedName("predict_opr_date")
    private String predictOprDate;

    /**
     * The field and its accessors keep the snake_case name ref_code. NewBranch_Data holds a
     * separate refCode under the same JSON key one level up.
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
