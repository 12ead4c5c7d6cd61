/*
 * Gson request body for verifying a code sent to a mobile number. It carries the code, the device
 * token, the number and a request source, serialized under the JSON keys given by @SerializedName.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeCall {
    @SerializedName("code")
    private String code;
    @SerializedName("device_token")
    private String deviceToken;
    @SerializedName("mobile")
    private String cellPhoneNumber;
    /**
     * Defaults to 2 and is sent with that value unless setRequestSource overwrites it. Null is
     * also accepted through the setter.
     */
    @SerializedName("request_source")
    private Long requestSource = 2L;

    public String getCellPhoneNumber() {
        return cellPhoneNumber;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Long getRequestSource() {
        return requestSource;
    }

    public void setCellPhoneNumber(String cellPhoneNumber) {
        this.cellPhoneNumber = cellPhoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setRequestSource(Long requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * The field initializer runs before this body, so an object built here still has requestSource
     * set to 2.
     */
    public VerifyCodeCall(String cellPhoneNumber, String code, String deviceToken) {
        this.cellPhoneNumber = cellPhoneNumber;
        this.code = code;
        this.deviceToken = deviceToken;
    }

    /**
     * Leaves every field null except requestSource, for callers that fill the body through the
     * setters.
     */
    public VerifyCodeCall() {
    }

}
