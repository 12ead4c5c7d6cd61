/*
 * Gson-mapped reply whose data is a list of plain strings, beside errors, message and status.
 * getData returns what DropdownResponse.setTextData expects, and that method wraps each string as
 * an option.
 */
package com.prideza.android.saapa.Model.dropdown;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.WebServiceError;

import java.util.List;

public class DropdownTextResponse {

    /**
     * Null when the JSON has no data key.
     */
    @SerializedName("data")
    private List<String> data;

    @SerializedName("error")
    private List<WebServiceError> error;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public List<String> getData() {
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
}
