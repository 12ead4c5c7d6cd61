package com.prideza.android.saapa.Model.tariff_consumption_type;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the tariff dropdown: the text shown and the tariff code it stands for.
 */
public class TariffConsumptionType_Data implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private long value;

    public String getLabel() {
        return label;
    }

    public long getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
