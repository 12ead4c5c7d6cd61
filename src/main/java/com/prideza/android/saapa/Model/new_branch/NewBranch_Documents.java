/*
 * Wraps the JSON array under "documents" as a list of NewBranch_Documents2. The list is null, not
 * empty, when the key is absent, and the setter keeps the caller's list reference, so later
 * changes to that list show here.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewBranch_Documents implements Serializable {
    @SerializedName("documents")
    private List<NewBranch_Documents2> newBranchDocuments2List;

    public List<NewBranch_Documents2> getNewBranchDocuments2List() {
        return newBranchDocuments2List;
    }

    public void setNewBranchDocuments2List(List<NewBranch_Documents2> newBranchDocuments2List) {
        this.newBranchDocuments2List = newBranchDocuments2List;
    }
}
