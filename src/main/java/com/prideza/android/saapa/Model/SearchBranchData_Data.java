/*
 * Wraps the "data" object of a branch search reply and exposes its "bills" array as a list of bill
 * rows, which is null if the key is missing and empty if the array is empty.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchBranchData_Data implements Serializable {

    @SerializedName("bills")
    private List<SearchBranchData_Bills> searchBranchDataBillsList;

    public List<SearchBranchData_Bills> getSearchBranchDataBillsList() {
        return searchBranchDataBillsList;
    }

    public void setSearchBranchDataBillsList(List<SearchBranchData_Bills> searchBranchDataBillsList) {
        this.searchBranchDataBillsList = searchBranchDataBillsList;
    }
}
