/*
 * Gson model of the nested ex_data object inside a bill entry, holding three strings under keys
 * that match the field names; any key missing from the JSON leaves its field null.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetBills_ExData implements Serializable {
    @SerializedName("fabricName")
    private String fabricName;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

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
