/*
 * Gson model pairing a mobile number, under the lowercase key mobileno, with a list of Long bill
 * numbers under billList.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBranchDataByRangeCall implements Serializable {

    @SerializedName("mobileno")
    private String cellPhoneNumber;

    /**
     * Stored by reference from the constructor or setter, so later changes to the caller's list
     * show up in this object.
     */
    @SerializedName("billList")
    private List<Long> billList;

    public GetBranchDataByRangeCall() {
    }

    public List<Long> getBillList() {
        return billList;
    }

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public void setBillList(List<Long> billList) {
        this.billList = billList;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public GetBranchDataByRangeCall(String cellPhoneNumber, List<Long> billList) {
        this.cellPhoneNumber = cellPhoneNumber;
        this.billList = billList;
    }
}
