/*
 * Request body with a single long sent by Gson under the JSON key "TariffHeader"; because the
 * field is primitive, it is sent as 0 if never set.
 */
package com.prideza.android.saapa.Model.tariff_consumption_type;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TariffConsumptionTypeCall implements Serializable {
    @SerializedName("TariffHeader")
    private long tariffHeader;

    public long getTariffHeader() {
        return this.tariffHeader;
    }

    public void setTariffHeader(long tariffHeader) {
        this.tariffHeader = tariffHeader;
    }
}
