/*
 * Record returned under "data" after a request: a numeric id and role, plus bill identifier, phone
 * number and assigned-by strings, each mapped by Gson from the key on its field.
 */
package com.prideza.android.saapa.Model.beneficiary.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryRequest_Data implements Serializable {

    /**
     * The long fields id and role read as 0 when their keys are absent, so 0 cannot tell a missing
     * value from a real zero.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("bill_identifier")
    private String billIdentifier;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("role")
    private long role;

    /**
     * Null when "assigned_by" is missing or JSON null.
     */
    @SerializedName("assigned_by")
    private String assignedBy;

    public long getId() {
        return id;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public long getRole() {
        return role;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(long role) {
        this.role = role;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }
}
