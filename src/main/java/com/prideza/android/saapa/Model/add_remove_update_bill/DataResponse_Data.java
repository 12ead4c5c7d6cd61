/*
 * Gson target for a response payload. It carries an expiry date kept as a plain string, a numeric
 * id, a nested PdcOutput object and a token. The nested object is filled through PdcOutput's own
 * field mapping under the key "pdc_output". Nothing here parses or checks the values.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.new_branch.PdcOutput;

import java.io.Serializable;

public class DataResponse_Data implements Serializable {


    @SerializedName("expireDate")
    private String expireDate;

    /**
     * A primitive long, so an id missing from the JSON reads as 0.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("pdc_output")
    private PdcOutput pdcOutput;

    @SerializedName("token")
    private String token;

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
