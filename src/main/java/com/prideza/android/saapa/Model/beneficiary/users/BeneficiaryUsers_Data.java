/*
 * Wraps the "users" array of a reply as a list of BeneficiaryUsers_Users, filled by Gson. A
 * missing key leaves the list null, while an empty array gives an empty list.
 */
package com.prideza.android.saapa.Model.beneficiary.users;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeneficiaryUsers_Data implements Serializable
{
    @SerializedName("users")
    private List<BeneficiaryUsers_Users> beneficiaryUsers_users;

    public List<BeneficiaryUsers_Users> getBeneficiaryUsers_users()
    {
        return beneficiaryUsers_users;
    }

    public void setBeneficiaryUsers_users(List<BeneficiaryUsers_Users> beneficiaryUsers_users)
    {
        this.beneficiaryUsers_users = beneficiaryUsers_users;
    }
}
