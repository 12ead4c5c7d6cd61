package com.prideza.android.saapa.Model.add_service_order;

import com.google.gson.annotations.SerializedName;

/**
 * One changed field of a service order, sent as a name/value pair in the "newdata" list, e.g.
 * FIRST_NAME with the typed name.
 */
public class NewData {

    @SerializedName("field_name")
    private String fieldName;

    @SerializedName("field_value")
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
