/*
 * Request body holding only a phone number, sent under the JSON key "mobile"; it can be built
 * empty and filled through the setter, or built in one step with the one-argument constructor.
 */
package com.prideza.android.saapa.Model.send_and_verify_code;

import com.google.gson.annotations.SerializedName;

public class SendCodeCall {

    @SerializedName("mobile")
    private String cellPhoneNumber;

    public SendCodeCall() {
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public SendCodeCall(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }
}
