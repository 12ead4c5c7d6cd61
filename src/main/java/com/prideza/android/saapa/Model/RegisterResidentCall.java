/*
 * Request body linking a bill identifier to a national code, a resident flag and a family count.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class RegisterResidentCall {
    @SerializedName("bill_identifier")
    private String billIdentifier ;
    /**
     * Boxed Integer, so an unset family count can be omitted instead of being sent as 0.
     */
    @SerializedName("family_no")
    private Integer familyNo ;
    /**
     * Primitive boolean read by isResident and written by setResident. It is always serialized, as
     * false when never set.
     */
    @SerializedName("is_resident")
    private boolean isResident ;
    @SerializedName("national_code")
    private String nationalCode ;

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public Integer getFamilyNo() {
        return familyNo;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public boolean isResident() {
        return isResident;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setFamilyNo(Integer familyNo) {
        this.familyNo = familyNo;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public void setResident(boolean resident) {
        isResident = resident;
    }
}
