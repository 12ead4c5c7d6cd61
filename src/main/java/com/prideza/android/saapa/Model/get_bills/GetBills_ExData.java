/*
 * Holds three name strings nested under a bill's ex_data key. Unlike the snake_case keys elsewhere
 * in these models, these JSON keys are camelCase, and each field is null when its key is missing.
 */
package com.prideza.android.saapa.Model.get_bills;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBills_ExData implements Serializable {

    @SerializedName("firstName")
    private String firstName;


    @SerializedName("lastName")
    private String lastName;

    @SerializedName("fabricName")
    private String fabricName;

    public String getFabricName() {
        return fabricName;
    }

    public String getFirstName() {
        return firstName;
    }


    public String getLastName() {
        return lastName;
    }

    public void setFabricName(String fabricName) {
        this.fabricName = fabricName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
