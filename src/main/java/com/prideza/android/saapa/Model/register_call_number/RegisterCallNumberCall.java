/*
 * Request body with action, bill identifier, comment and mobile number, written by Gson under
 * snake_case keys; it lacks the code that ConfirmCallNumberCall adds.
 */
package com.prideza.android.saapa.Model.register_call_number;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterCallNumberCall implements Serializable {

    /**
     * A primitive int, so it is always serialized and is 0 when never set.
     */
    @SerializedName("action")
    private int action;
    /**
     * Sent as a string here, while RegisterMeterRead_Data reads bill_identifier back as a long.
     */
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("comment")
    private String comment;
    @SerializedName("mobile_number")
    private String mobileNumber;

    public RegisterCallNumberCall() {
        //Empty Constructor
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
