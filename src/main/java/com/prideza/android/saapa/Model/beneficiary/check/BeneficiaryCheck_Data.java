/*
 * Carries the "has_role" boolean from a check reply; a missing key leaves it false, so false alone
 * does not show that the key was sent.
 */
package com.prideza.android.saapa.Model.beneficiary.check;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeneficiaryCheck_Data implements Serializable {

    @SerializedName("has_role")
    private boolean hasRole;

    public boolean isHasRole() {
        return hasRole;
    }

    public void setHasRole(boolean hasRole) {
        this.hasRole = hasRole;
    }
}
