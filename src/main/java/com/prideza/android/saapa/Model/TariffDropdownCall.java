/*
 * Request body holding a single long value, which Gson serializes under the JSON key
 * "TariffHeader", with a plain getter and setter.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TariffDropdownCall implements Serializable {

    @SerializedName("TariffHeader")
    private long tariffHeader;


    public long getTariffHeader() {
        return tariffHeader;
    }

    public void setTariffHeader(long tariffHeader) {
        this.tariffHeader = tariffHeader;
    }
}
