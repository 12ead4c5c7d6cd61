package com.prideza.android.saapa.Model.send_and_verify_code;

import com.google.gson.annotations.SerializedName;

/**
 * "data" of otp/verifyCode: the session token sent as Authorization on later calls.
 */
public class VerifyCode_Data {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
