/*
 * Gson-mapped, Serializable status entry with expiry, last read and sale dates plus a message.
 * EnergyPackageList_Data holds a list of these.
 */
package com.prideza.android.saapa.Model.energy_package;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnergyPackageList_CurrentStatus implements Serializable {

    /**
     * All three dates stay raw strings. Nothing here parses them or checks their order, so users
     * of this class must handle null values or unexpected formats.
     */
    @SerializedName("expire_date")
    private String expireDate;

    @SerializedName("last_read_date")
    private String lastReadDate;

    @SerializedName("message")
    private String message;

    @SerializedName("sale_date")
    private String saleDate;

    public String getExpireDate() {
        return expireDate;
    }

    public String getLastReadDate() {
        return lastReadDate;
    }

    public String getMessage() {
        return message;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }
}
