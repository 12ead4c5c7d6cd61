/*
 * Maps a meter-data result of four strings. getCode falls back to text when code is missing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class GetMeterDataResponse {

    @SerializedName("code")
    private String code;


    /**
     * The field is kept as a string exactly as sent, with no numeric parsing here.
     */
    @SerializedName("prob")
    private String prob;

    @SerializedName("text")
    private String text;

    /**
     * The value of type_code is returned unchanged.
     */
    @SerializedName("type_code")
    private String typeCode;

    /**
     * When code is null, text is copied into code, so the fallback is stored on the first call.
     * For example, with code null and text "1234", this returns "1234". A later setText does not
     * change code, and if both are null the result is null.
     */
    public String getCode() {
        if (this.code == null)
        {
            this.code = this.text;
        }
        return code;
    }

    public String getProb() {
        return prob;
    }

    public String getText() {
        return text;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProb(String prob) {
        this.prob = prob;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
