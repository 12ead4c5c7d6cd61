/*
 * One entry of the site config list. It holds an id, a code, an action code and name, a version
 * code and name, a url and url content, an expiry string, a force-from version, a key title, a
 * message type, text content and a nested config object. Gson maps each field from its snake_case
 * key. Numeric fields are boxed, so a missing key leaves null rather than zero. Two nested
 * constant groups name the integer codes.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllSiteConfig implements Serializable {
    @SerializedName("co_code")
    private Long coCode;
    @SerializedName("id")
    private Long id;
    @SerializedName("action")
    private Integer action;
    @SerializedName("action_name")
    private String actionName;
    @SerializedName("version_code")
    private Integer versionCode;
    @SerializedName("version_name")
    private String versionName;
    @SerializedName("url")
    private String url;
    @SerializedName("url_content")
    private String urlContent;
    /**
     * The expiry is kept as raw text and this class does no date parsing, so callers must parse it
     * in whatever format the server sends.
     */
    @SerializedName("expired_at")
    private String expired;
    /**
     * Comparing this boxed Integer with an int version number unboxes it. That throws
     * NullPointerException when the key was absent, so check for null first.
     */
    @SerializedName("force_from_version")
    private Integer forceFromVersion;
    @SerializedName("key_title")
    private String keyTitle;
    @SerializedName("message_type")
    private Integer messageType;
    @SerializedName("content")
    private String content;
    @SerializedName("config")
    private CoCodeConfig_Data coCodeConfig_data;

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

    /**
     * Constants named after the message type codes: 1 is PIC and 2 is TEXT. Interface fields are
     * implicitly public static final.
     */
    public interface messageType {
        int PIC = 1;
        int TEXT = 2;
    }

    /**
     * Constants for action codes: LINK is 1 and APP is 2. getAction() returns a boxed Integer, so
     * check it for null before comparing it with these.
     */
    public interface actionType {
        int LINK = 1;
        int APP = 2;
    }
}
