/*
 * Request body pairing a mobile number with a bill identifier, plus an action number and a
 * comment, serialized by Gson with the annotated keys. Since action is a primitive int, it is
 * always sent, as 0 if never set; the strings are sent only when non-null under Gson's defaults.
 */
package com.prideza.android.saapa.Model.send_and_verify_code;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMobileCall implements Serializable {

    @SerializedName("mobile_number")
    private String mobileNumber;

    @SerializedName("bill_identifier")
    private String billIdentifier ;

    @SerializedName("action")
    private int action;

    @SerializedName("comment")
    private String comment ;

    public int getAction() {
        return action;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getComment() {
        return comment;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
