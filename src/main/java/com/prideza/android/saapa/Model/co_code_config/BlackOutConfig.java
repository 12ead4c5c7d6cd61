/*
 * Gson-mapped blackout settings holding one boxed flag, support_trace_car.
 */
package com.prideza.android.saapa.Model.co_code_config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackOutConfig implements Serializable
{

    @SerializedName("support_trace_car")
    private Boolean supportTraceCar;

    /**
     * The result is null when the key is absent, so assigning it straight to a boolean throws
     * NullPointerException.
     */
    public Boolean getSupportTraceCar() {
        return supportTraceCar;
    }

    public void setSupportTraceCar(Boolean supportTraceCar) {
        this.supportTraceCar = supportTraceCar;
    }

}
