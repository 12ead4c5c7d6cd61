/*
 * Wrapper for the "data" object of SearchBranchDataResponse; its only content is the "bills"
 * array, parsed into SearchBranchData_Bills records, and the list is null when that key is absent.
 */
package com.prideza.android.saapa.Model.search_branch_data;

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
