/*
 * Gson-mapped record for one site configuration entry, as returned in the "data" list of
 * AllSiteConfigResponse. Fields map to snake_case JSON keys through @SerializedName and are
 * exposed through plain getters and setters with no checks. The two nested interfaces hold int
 * constants for comparison with the message_type and action values. The class implements
 * Serializable, so the nested CoCodeConfig_Data must also be serializable for Java serialization
 * of an instance to succeed.
 */
package com.prideza.android.saapa.Model.all_site_config;

import com.google.gson.annotations.SerializedName;
import com.prideza.android.saapa.Model.co_code_config.CoCodeConfig_Data;

import java.io.Serializable;

public class AllSiteConfig implements Serializable{

    /**
     * Constants for comparison with the message_type field, where 1 is PIC and 2 is TEXT; nothing
     * here rejects other values.
     */
    public interface messageType{
        int PIC = 1;
        int TEXT = 2;
    }
    /**
     * Constants for comparison with the action field, where 1 is LINK and 2 is APP; the field is a
     * nullable Integer, so unboxing it before comparing throws when the key is absent.
     */
    public interface actionType{
        int LINK = 1;
        int APP = 2;
    }

    @SerializedName("action")
    private Integer action;
    @SerializedName("action_name")
    private String actionName;
    @SerializedName("co_code")
    private Long coCode;
    /**
     * Nested config object for this entry, mapped from the "config" key.
     */
    @SerializedName("config")
    private CoCodeConfig_Data coCodeConfig_data;
    @SerializedName("content")
    private String content;
    /**
     * Kept as the raw string from "expired_at"; no date parsing happens in this class.
     */
    @SerializedName("expired_at")
    private String expired;
    /**
     * Boxed Integer, so an absent "force_from_version" stays null rather than 0, and callers must
     * check for null before any numeric comparison.
     */
    @SerializedName("force_from_version")
    private Integer forceFromVersion;
    @SerializedName("id")
    private Long id;
    @SerializedName("key_title")
    private String keyTitle;
    /**
     * Although named like the nested interface, this is the nullable Integer read from
     * "message_type"; its values are meant to match messageType.PIC or messageType.TEXT.
     */
    @SerializedName("message_type")
    private Integer messageType;
    @SerializedName("url")
    private String url;
    @SerializedName("url_content")
    private String urlContent;
    @SerializedName("version_code")
    private Integer versionCode;
    @SerializedName("version_name")
    private String versionName;

    public Integer getAction() {
        return action;
    }

    public String getActionName() {
        return actionName;
    }

    public Long getCoCode() {
        return coCode;
    }

    public CoCodeConfig_Data getCoCodeConfig_data() {
        return coCodeConfig_data;
    }

    public String getContent() {
        return content;
    }

    public String getExpired() {
        return expired;
    }

    public Integer getForceFromVersion() {
        return forceFromVersion;
    }

    public Long getId() {
        return id;
    }

    public String getKeyTitle() {
        return keyTitle;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setCoCodeConfig_data(CoCodeConfig_Data coCodeConfig_data) {
        this.coCodeConfig_data = coCodeConfig_data;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public void setForceFromVersion(Integer forceFromVersion) {
        this.forceFromVersion = forceFromVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKeyTitle(String keyTitle) {
        this.keyTitle = keyTitle;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlContent(String urlContent) {
        this.urlContent = urlContent;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
