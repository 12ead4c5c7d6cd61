/*
 * Gson-mapped dropdown option that pairs a display label with a numeric value.
 */
package com.prideza.android.saapa.Model.dropdown;

import com.google.gson.annotations.SerializedName;

public class DropdownData {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private long value;

    public DropdownData() {

    }

    public String getLabel() {
        return label;
    }

    public long getValue() {
        return value;
    }

    /**
     * Text-only option whose value keeps its default of 0; DropdownResponse.setTextData builds
     * options this way.
     */
    public DropdownData(String text) {
        this.label = text;
    }
}
