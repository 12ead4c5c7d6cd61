/*
 * Holds a meter-data reply that Gson fills from the "code", "prob", "text" and "type_code" keys.
 * The only logic is in getCode, which falls back to the text value when no code came back.
 */
package com.prideza.android.saapa.Model.get_meter_data;

import com.google.gson.annotations.SerializedName;

public class GetMeterDataResponse {


    @SerializedName("code")
    private String code;

    @SerializedName("prob")
    private String prob;

    @SerializedName("text")
    private String text;

    @SerializedName("type_code")
    private String typeCode;


    public String getCode() {
        // When the reply had no code, the text value is copied into the field itself. Later calls
        // then keep returning that copy, even if setText changes text afterwards.
        if (code==null)
            code=text;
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
