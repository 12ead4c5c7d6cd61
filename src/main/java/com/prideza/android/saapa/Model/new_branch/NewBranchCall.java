/*
 * Describes the JSON body of a new-branch request for Gson. Each field's @SerializedName gives its
 * key, and nested types supply the address, documents, requester, branch and bill-id parts. A
 * caller builds one with the no-argument constructor and the setters, and requestSource stays 2
 * unless set otherwise. The class implements Serializable, so Java serialization also walks every
 * non-null nested object, and each of those must be Serializable too.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewBranchCall implements Serializable
{
    /**
     * With Gson's default settings, fields left null are left out of the output rather than sent
     * as null.
     */
    @SerializedName("comment")
    private String comment;
    @SerializedName("co_code")
    private Long coCode;
    @SerializedName("bill_id")
    private List<NewBranch_BillIds> newBranchBillIdsList;
    /**
     * Gson matches this key exactly as written, so renaming the Java field is harmless but editing
     * the string changes the JSON.
     */
    @SerializedName("branchs")
    private List<NewBranch_Branches> newBranchBranchesList;
    @SerializedName("requester")
    private List<NewBranch_Requesters> newBranchRequestersList;
    @SerializedName("address")
    private NewBranch_Address newBranchAddress;
    /**
     * Boxed, so an unset value stays null and is omitted.
     */
    @SerializedName("has_not_allowed_usage")
    private Integer hasNotAllowedUsage;
    /**
     * The initializer runs in the implicit constructor, which Gson also uses, so reading JSON
     * without this key keeps 2.
     */
    @SerializedName("request_source")
    private Long requestSource = 2L;
    @SerializedName("documents")
    private NewBranch_Documents newBranchDocuments;
    @SerializedName("adjacent_bill")
    private String adjacentBill;


    public String getAdjacentBill()
    {
        return adjacentBill;
    }

    public Long getCoCode()
    {
        return coCode;
    }

    public String getComment()
    {
        return comment;
    }

    public Integer getHasNotAllowedUsage()
    {
        return hasNotAllowedUsage;
    }

    public NewBranch_Address getNewBranchAddress()
    {
        return newBranchAddress;
    }

    /**
     * Returns the stored list itself; edits made through it change this request.
     */
    public List<NewBranch_BillIds> getNewBranchBillIdsList()
    {
        return newBranchBillIdsList;
    }

    public List<NewBranch_Branches> getNewBranchBranchesList()
    {
        return newBranchBranchesList;
    }

    public NewBranch_Documents getNewBranchDocuments()
    {
        return newBranchDocuments;
    }

    public List<NewBranch_Requesters> getNewBranchRequestersList()
    {
        return newBranchRequestersList;
    }

    public Long getRequestSource()
    {
        return requestSource;
    }

    public void setAdjacentBill(String adjacentBill)
    {
        this.adjacentBill = adjacentBill;
    }

    public void setCoCode(Long coCode)
    {
        this.coCode = coCode;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setHasNotAllowedUsage(Integer hasNotAllowedUsage)
    {
        this.hasNotAllowedUsage = hasNotAllowedUsage;
    }

    public void setNewBranchAddress(NewBranch_Address newBranchAddress)
    {
        this.newBranchAddress = newBranchAddress;
    }

    public void setNewBranchBillIdsList(List<NewBranch_BillIds> newBranchBillIdsList)
    {
        this.newBranchBillIdsList = newBranchBillIdsList;
    }

    public void setNewBranchBranchesList(List<NewBranch_Branches> newBranchBranchesList)
    {
        this.newBranchBranchesList = newBranchBranchesList;
    }

    public void setNewBranchDocuments(NewBranch_Documents newBranchDocuments)
    {
        this.newBranchDocuments = newBranchDocuments;
    }

    public void setNewBranchRequestersList(List<NewBranch_Requesters> newBranchRequestersList)
    {
        this.newBranchRequestersList = newBranchRequestersList;
    }

    public void setRequestSource(Long requestSource)
    {
        this.requestSource = requestSource;
    }
}
