/*
 * Read-only result of a verification call: a success flag, a challenge timestamp, a package name
 * and a list of error codes. It has getters but no setters, because Gson fills the fields
 * reflectively.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecaptchaVerifyResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("challenge_ts")
    private String challenge_ts;
    @SerializedName("apk_package_name")
    private String apk_package_name;
    @SerializedName("error-codes")
    private List<String> errorCodes;

    public String getApk_package_name() {
        return this.apk_package_name;
    }

    public String getChallenge_ts() {
        return this.challenge_ts;
    }

    public List<String> getErrorCodes() {
        return this.errorCodes;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
