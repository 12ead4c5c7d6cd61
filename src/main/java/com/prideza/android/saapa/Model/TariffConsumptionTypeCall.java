/*
 * Request body holding one tariff header ID under the key "TariffHeader"; as a primitive long it
 * is sent as 0 when never set.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TariffConsumptionTypeCall implements Serializable {

    @SerializedName("TariffHeader")
    private long tariffHeader;

    public long getTariffHeader() {
        return tariffHeader;
    }

    public void setTariffHeader(long tariffHeader) {
        this.tariffHeader = tariffHeader;
    }
}
