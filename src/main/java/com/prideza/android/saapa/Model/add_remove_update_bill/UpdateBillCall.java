/*
 * Gson request body for a bill update. It carries a Long id, the bill identifier, the title and an
 * int type, and the four-argument constructor sets all of them. The identifier and title use the
 * same JSON keys as AddBillCall2.
 */
package com.prideza.android.saapa.Model.add_remove_update_bill;

import com.google.gson.annotations.SerializedName;

public class UpdateBillCall {
    @SerializedName("id")
    private Long id;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("bill_title")
    private String billTitle;

    /**
     * A primitive int, so it is always written, and it is 0 when the no-argument constructor was
     * used.
     */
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

    public UpdateBillCall(){

    }
    public UpdateBillCall(Long id,String billIdentifier,String billTitle,int billType){
        this.id=id;
        this.billIdentifier=billIdentifier;
        this.billTitle=billTitle;
        this.billType=billType;
    }
}
