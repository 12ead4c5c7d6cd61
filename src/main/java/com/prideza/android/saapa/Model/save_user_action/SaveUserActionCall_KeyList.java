/*
 * One key_list entry of SaveUserActionCall, pairing an id string with an id_type number and a
 * doc_id string; each is nullable and, under Gson's defaults, omitted from the JSON while null.
 */
package com.prideza.android.saapa.Model.save_user_action;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveUserActionCall_KeyList implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("id_type")
    private Integer idType;

    @SerializedName("doc_id")
    private String docId;

    public String getDocId() {
        return docId;
    }

    public String getId() {
        return id;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }
}
