/*
 * Gson-mapped reply carrying a list of dropdown options, an error list, a message and a status
 * code. setTextData turns a reply whose data is plain strings into this labelled form.
 */
package com.prideza.android.saapa.Model.dropdown;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.ArrayList;
import java.util.List;

public class DropdownResponse {

    @SerializedName("data")
    private List<DropdownData> data;

    @SerializedName("error")
    private List<WebServiceError> error;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public List<DropdownData> getData() {
        return data;
    }

    public List<WebServiceError> getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Replaces data with a fresh list even when the input is null, so data is empty and never null
     * after this call. Each string becomes a label with value 0, and the order is kept, so
     * ["A","B"] gives two options in that order.
     */
    public void setTextData(List<String> dropdownTextResponseData) {
        data = new ArrayList<>();
        if (dropdownTextResponseData == null)
            return;
        for (String data : dropdownTextResponseData) {
            this.data.add(new DropdownData(data));
        }
    }
}
