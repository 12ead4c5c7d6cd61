/*
 * Request body carrying one phone number under the JSON key "mobile"; the no-argument constructor
 * lets an instance start empty and be filled through the setter.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class SendCodeCall {

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    @SerializedName("mobile")
    private String cellPhoneNumber;

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public SendCodeCall(String cellPhoneNumber){
        this.cellPhoneNumber=cellPhoneNumber;
    }
    public SendCodeCall(){}
}
