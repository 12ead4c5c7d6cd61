package com.prideza.android.saapa.Model.beneficiary.users;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One user of the "users" list, shaped like BeneficiaryUser_Data. Serializable, since it sits in
 * BeneficiaryUsers_Data.
 */
public class BeneficiaryUsers_Users implements Serializable
{
    @SerializedName("assigned_by")
    private String assignedBy;
    @SerializedName("bill_identifier")
    private String billIdentifier;
    @SerializedName("id")
    private long id;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("role")
    private long role;

    public String getAssignedBy()
    {
        return assignedBy;
    }

    public String getBillIdentifier()
    {
        return billIdentifier;
    }

    public long getId()
    {
        return id;
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public long getRole()
    {
        return role;
    }

    public void setAssignedBy(String assignedBy)
    {
        this.assignedBy = assignedBy;
    }

    public void setBillIdentifier(String billIdentifier)
    {
        this.billIdentifier = billIdentifier;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setPhoneNumber(String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(long role)
    {
        this.role = role;
    }
}
