package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The registered user's profile as the app stores it (as JSON) after the phone number has been
 * verified: the number and the session token that otp/verifyCode returned. Null fields mean
 * "not known yet".
 */
public class RegisterInfo implements Serializable {

    @SerializedName("tel_number")
    private String telNumber;

    @SerializedName("token")
    private String token;

    public String getTelNumber() {
        return telNumber;
    }

    public String getToken() {
        return token;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
