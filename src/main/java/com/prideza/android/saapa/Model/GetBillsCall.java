/*
 * Holds a single mobile number for Gson, which writes or reads cellPhoneNumber under the JSON key
 * MobileNo, so renaming the Java field leaves the JSON unchanged.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBillsCall implements Serializable {

    @SerializedName("MobileNo")
    private String cellPhoneNumber;

    public GetBillsCall() {
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public GetBillsCall(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }
}
