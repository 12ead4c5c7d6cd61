/*
 * Pairs a field name with a mandatory flag read from "field_name" and "is_mandatory"; the flag is
 * a boxed Boolean, so it is null when the key is absent, and unboxing it then throws
 * NullPointerException.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceSetting implements Serializable {

    @SerializedName("field_name")
    private String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    @SerializedName("is_mandatory")
    private Boolean isMandatory;

    public Boolean getMandatory() {
        return isMandatory;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setMandatory(Boolean mandatory) {
        isMandatory = mandatory;
    }
}
