/*
 * Maps one entry of the bill-id list to JSON for Gson, pairing a bill identifier with a related
 * branch row number, a main flag and an order type.
 */
package com.prideza.android.saapa.Model.new_branch;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewBranch_BillIds implements Serializable
{
    @SerializedName("bill_identifier")
    private String billIdentifier;
    /**
     * Primitive, so it is always serialized, as 0 when never set; the same holds for orderType.
     */
    @SerializedName("related_branch_rowno")
    private long relatedBranchRowno;
    /**
     * Boxed, so it can be null, in which case default Gson output leaves it out and getIsmain
     * returns null.
     */
    @SerializedName("ismain")
    private Boolean ismain;
    @SerializedName("order_type")
    private int orderType;

    public String getBillIdentifier()
    {
        return billIdentifier;
    }

    public Boolean getIsmain()
    {
        return ismain;
    }

    public int getOrderType()
    {
        return orderType;
    }

    public long getRelatedBranchRowno()
    {
        return relatedBranchRowno;
    }

    public void setBillIdentifier(String billIdentifier)
    {
        this.billIdentifier = billIdentifier;
    }

    public void setIsmain(Boolean ismain)
    {
        this.ismain = ismain;
    }

    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }

    public void setRelatedBranchRowno(long relatedBranchRowno)
    {
        this.relatedBranchRowno = relatedBranchRowno;
    }
}
