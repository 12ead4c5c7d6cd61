/*
 * Wraps the documents JSON array as a list of NewBranch_Documents2 entries. An absent key leaves
 * the list null, while an empty array gives an empty list, so callers should check for both.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewBranch_Documents  implements Serializable {

    @SerializedName("documents")
    private List<NewBranch_Documents2> newBranchDocuments2List;

    public List<NewBranch_Documents2> getNewBranchDocuments2List() {
        return newBranchDocuments2List;
    }

    public void setNewBranchDocuments2List(List<NewBranch_Documents2> newBranchDocuments2List) {
        this.newBranchDocuments2List = newBranchDocuments2List;
    }
}
