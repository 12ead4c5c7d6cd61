/*
 * Holds the data part of a reply that Gson fills from JSON: a token string, its expiry date kept
 * as unparsed text, a numeric id and a nested PdcOutput object.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataResponse_Data implements Serializable {

    @SerializedName("token")
    private String token;

    @SerializedName("expireDate")
    private String expireDate;

    /**
     * A primitive long, so an absent "id" key leaves 0 rather than null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("pdc_output")
    private PdcOutput pdcOutput;

    public String getExpireDate() {
        return expireDate;
    }

    public long getId() {
        return id;
    }

    public PdcOutput getPdcOutput() {
        return pdcOutput;
    }

    public String getToken() {
        return token;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPdcOutput(PdcOutput pdcOutput) {
        this.pdcOutput = pdcOutput;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
