/*
 * Request body carrying a phone number under "mobile", a code, a device token and a request_source
 * number. Neither constructor touches requestSource, so it keeps its initial value of 2 unless
 * setRequestSource changes it; setting it to null drops the key under Gson's defaults.
 */
package com.prideza.android.saapa.Model.send_and_verify_code;

import com.google.gson.annotations.SerializedName;

public class VerifyCodeCall {

    @SerializedName("mobile")
    private String cellPhoneNumber;

    @SerializedName("code")
    private String code;

    @SerializedName("device_token")
    private String deviceToken;

    @SerializedName("request_source")
    private Long requestSource = 2L;

    public VerifyCodeCall() {
    }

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
     * Fills the three strings and leaves requestSource at its initial value.
     */
    public VerifyCodeCall(String cellPhoneNumber, String code, String deviceToken) {
        this.cellPhoneNumber = cellPhoneNumber;
        this.code = code;
        this.deviceToken = deviceToken;
    }
}
