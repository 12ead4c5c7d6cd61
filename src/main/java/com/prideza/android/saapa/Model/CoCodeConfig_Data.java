package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CoCodeConfig_Data implements Serializable {

    @SerializedName("siteaddress")
    private String siteaddress;

    @SerializedName("CO_ADDRESS")
    private String CO_ADDRESS;

    @SerializedName("PHONE")
    private String PHONE;

    @SerializedName("Fax")
    private String Fax;

    @SerializedName("Email")
    private String Email;

    @SerializedName("Copy_Right")
    private String Copy_Right;

    /**
     * Stays null, not empty, when the "service_setting" key is absent, so callers that iterate it
     * must check for null first.
     */
    @SerializedName("service_setting")
    private List<ServiceSetting> serviceSettings;

    @SerializedName("blackout")
    private BlackOutConfig blackOutConfig;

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
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this; the same holds for setEmail and setFax.
     */
    public void setCopy_Right(String copy_Right) {
        Copy_Right = copy_Right;
    }

    public void setEmail(String email) {
        Email = email;
    }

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
