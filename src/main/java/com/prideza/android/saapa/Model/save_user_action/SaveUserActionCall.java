/*
 * Request body for a user action: a company code, an action number, free-text comments, a document
 * type, and a list of SaveUserActionCall_KeyList items sent as key_list. Every field is boxed, so
 * any one left unset is null and, under Gson's default settings, left out of the JSON. It is
 * Serializable, so it can also be stored with Java serialization.
 */
package com.prideza.android.saapa.Model.save_user_action;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SaveUserActionCall implements Serializable {

    @SerializedName("co_code")
    private Long companyCode;

    @SerializedName("user_action")
    private Integer userAction;

    @SerializedName("user_comments")
    private String userComments;

    @SerializedName("doc_type")
    private Integer documentType;

    @SerializedName("key_list")
    private List<SaveUserActionCall_KeyList> saveUserActionCallKeyLists;

    public Long getCompanyCode() {
        return companyCode;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    /**
     * Returns the stored list itself, so changes made through it show up when this request is
     * serialized afterwards.
     */
    public List<SaveUserActionCall_KeyList> getSaveUserActionCallKeyLists() {
        return saveUserActionCallKeyLists;
    }

    public Integer getUserAction() {
        return userAction;
    }

    public String getUserComments() {
        return userComments;
    }

    public void setCompanyCode(Long companyCode) {
        this.companyCode = companyCode;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public void setSaveUserActionCallKeyLists(List<SaveUserActionCall_KeyList> saveUserActionCallKeyLists) {
        this.saveUserActionCallKeyLists = saveUserActionCallKeyLists;
    }

    public void setUserAction(Integer userAction) {
        this.userAction = userAction;
    }

    public void setUserComments(String userComments) {
        this.userComments = userComments;
    }
}
