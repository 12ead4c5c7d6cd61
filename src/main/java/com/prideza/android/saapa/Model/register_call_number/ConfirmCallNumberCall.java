/*
 * Request body with the same four fields as RegisterCallNumberCall plus a numeric code, which Gson
 * writes under the annotated snake_case keys; it implements Serializable so a filled instance can
 * be stored or passed whole.
 */
package com.prideza.android.saapa.Model.register_call_number;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmCallNumberCall implements Serializable {

    @SerializedName("action")
    private int action;
    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * As a long, the code loses leading zeros: a typed 0123 is sent as 123, and an unset code goes
     * out as 0.
     */
    @SerializedName("code")
    private long code;
    @SerializedName("comment")
    private String comment;
    /**
     * A String, unlike code, so leading zeros survive: 0123 is sent as 0123.
     */
    @SerializedName("mobile_number")
    private String mobileNumber;

    public ConfirmCallNumberCall() {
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

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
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
