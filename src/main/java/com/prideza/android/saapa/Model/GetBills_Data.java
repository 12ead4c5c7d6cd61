/*
 * Wraps the bill_data JSON array as a list of GetBills_BillData. Gson leaves the list null, not
 * empty, when the key is absent, so callers should check before iterating.
 */
package com.prideza.android.saapa.Model;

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
