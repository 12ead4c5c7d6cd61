/*
 * Gson-mapped configuration payload: contact and site strings under mixed-case keys, a nested
 * BlackOutConfig under blackout, and a list of ServiceSetting entries under service_setting.
 */
package com.prideza.android.saapa.Model.co_code_config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoCodeConfig_Data implements Serializable
{
    /**
     * Gson matches keys case-sensitively, so each annotation must keep the exact casing of its key
     * (siteaddress, PHONE, Fax, Email, Copy_Right, CO_ADDRESS).
     */
    @SerializedName("siteaddress")
    private String siteaddress;

    @SerializedName("PHONE")
    private String PHONE;

    @SerializedName("Fax")
    private String Fax;

    @SerializedName("Email")
    private String Email;

    @SerializedName("Copy_Right")
    private String Copy_Right;

    @SerializedName("CO_ADDRESS")
    private String CO_ADDRESS;

    /**
     * This is null when the key is absent, so reading its flag needs a null check first.
     */
    @SerializedName("blackout")
    private BlackOutConfig blackOutConfig;

    /**
     * A missing key leaves this null, and the getter returns the stored list itself.
     */
    @SerializedName("service_setting")
    private List<ServiceSetting> serviceSettings;

    public BlackOutConfig getBlackOutConfig() {
        return blackOutConfig;
    }

    public String getCO_ADDRESS() {
        return CO_ADDRESS;
    }

    public String getCopy_Right() {
        return Copy_Right;
    }

    public String getEmail() {
        return Email;
    }

    public String getFax() {
        return Fax;
    }

    public String getPHONE() {
        return PHONE;
    }

    public List<ServiceSetting> getServiceSettings() {
        return serviceSettings;
    }

    public String getSiteaddress() {
        return siteaddress;
    }

    public void setBlackOutConfig(BlackOutConfig blackOutConfig) {
        this.blackOutConfig = blackOutConfig;
    }

    public void setCO_ADDRESS(String CO_ADDRESS) {
        this.CO_ADDRESS = CO_ADDRESS;
    }

    /**
     * The parameter differs from the field only in case, so this assignment reaches the field;
     * renaming the parameter to Copy_Right would make it assign the parameter to itself.
     */
    public void setCopy_Right(String copy_Right) {
        Copy_Right = copy_Right;
    }

    /**
     * The same case difference between Email and email is what makes this assignment reach the
     * field.
     */
    public void setEmail(String email) {
        Email = email;
    }

    /**
     * The same holds here for Fax and fax.
     */
    public void setFax(String fax) {
        Fax = fax;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public void setServiceSettings(List<ServiceSetting> serviceSettings) {
        this.serviceSettings = serviceSettings;
    }

    public void setSiteaddress(String siteaddress) {
        this.siteaddress = siteaddress;
    }
}
