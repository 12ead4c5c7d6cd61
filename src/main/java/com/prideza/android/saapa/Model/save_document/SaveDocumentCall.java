/*
 * Request body for saving documents, turned into JSON by Gson with the annotated keys: a ref_code
 * number plus a documents array of SaveDocument_Documents entries.
 */
package com.prideza.android.saapa.Model.save_document;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveDocumentCall {

    @SerializedName("ref_code")
    private long refCode;

    @SerializedName("documents")
    private List<SaveDocument_Documents> saveDocument_documents;

    public long getRefCode() {
        return refCode;
    }

    public List<SaveDocument_Documents> getSaveDocument_documents() {
        return saveDocument_documents;
    }

    public void setRefCode(long refCode) {
        this.refCode = refCode;
    }

    public void setSaveDocument_documents(List<SaveDocument_Documents> saveDocument_documents) {
        this.saveDocument_documents = saveDocument_documents;
    }
}
