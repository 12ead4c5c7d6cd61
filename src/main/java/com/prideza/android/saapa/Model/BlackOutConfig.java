/*
 * Wraps a single server flag, support_trace_car, kept as a Boolean so a missing key stays null
 * rather than false. Callers must handle that null before unboxing.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BlackOutConfig implements Serializable {

    @SerializedName("support_trace_car")
    private Boolean supportTraceCar;

    public Boolean getSupportTraceCar() {
        return supportTraceCar;
    }

    public void setSupportTraceCar(Boolean supportTraceCar) {
        this.supportTraceCar = supportTraceCar;
    }
}
