/*
 * Request body carrying a record id together with a bill identifier, title and type. The
 * four-argument constructor sets all of them in one step, while the empty constructor and the
 * setters build an instance piecemeal. The bill identifier is a String here, so it goes out as a
 * JSON string, and billType is a primitive int sent as 0 if never set.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class UpdateBillCall {
    @SerializedName("id")
    private Long id;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("bill_title")
    private String billTitle;

    @SerializedName("bill_type")
    private int billType;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public int getBillType() {
        return billType;
    }

    public Long getId() {
        return id;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public UpdateBillCall(Long id, String billIdentifier, String billTitle, int billType) {
        this.id = id;
        this.billIdentifier = billIdentifier;
        this.billTitle = billTitle;
        this.billType = billType;
    }

    public UpdateBillCall(){

    }
}
