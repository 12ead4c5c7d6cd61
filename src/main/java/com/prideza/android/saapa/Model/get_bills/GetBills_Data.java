/*
 * Wraps the bill_data array of a reply as a list of GetBills_BillData. The list is null when the
 * key is absent, and the getter returns it without copying.
 */
package com.prideza.android.saapa.Model.get_bills;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBills_Data implements Serializable {

    @SerializedName("bill_data")
    private List<GetBills_BillData> getBillsBillDataList;

    public List<GetBills_BillData> getGetBillsBillDataList() {
        return getBillsBillDataList;
    }


    public void setGetBillsBillDataList(List<GetBills_BillData> getBillsBillDataList) {
        this.getBillsBillDataList = getBillsBillDataList;
    }
}
