/*
 * Request body that pairs a mobile number with a list of bill entries. Gson writes the fields
 * under the keys MobileNo and billids, and Java serialization can carry the whole object.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.add_remove_update_bill.AddBill_Billid;

import java.io.Serializable;
import java.util.List;

public class AddBillCall implements Serializable {
    @SerializedName("MobileNo")
    private String cellPhoneNumber;
    @SerializedName("billids")
    private List<AddBill_Billid> addBillBillids;

    public AddBillCall() {
    }

    public List<AddBill_Billid> getAddBillBillids() {
        return addBillBillids;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it appear when the
     * body is serialized.
     */
    public void setAddBillBillids(List<AddBill_Billid> addBillBillids) {
        this.addBillBillids = addBillBillids;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public AddBillCall(String cellPhoneNumber, String trackingCode, List<AddBill_Billid> addBillBillids) {
        this.cellPhoneNumber = cellPhoneNumber;
        this.addBillBillids = addBillBillids;
    }
}
