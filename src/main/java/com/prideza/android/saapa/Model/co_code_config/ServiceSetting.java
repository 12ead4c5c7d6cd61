/*
 * Gson-mapped pair naming a field and whether it is mandatory; lists of these fill the
 * configuration's service_setting array.
 */
package com.prideza.android.saapa.Model.co_code_config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceSetting implements Serializable
{

    @SerializedName("field_name")
    private String fieldName;

    /**
     * This is boxed, so it is null when is_mandatory is missing.
     */
    @SerializedName("is_mandatory")
    private Boolean isMandatory;

    public String getFieldName() {
        return fieldName;
    }

    /**
     * A null result must be handled before unboxing it to a boolean, or the unboxing throws
     * NullPointerException.
     */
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
