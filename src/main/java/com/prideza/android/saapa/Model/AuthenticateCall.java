/*
 * Login request with public username and password fields, filled by the constructor and written by
 * Gson under matching keys.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthenticateCall implements Serializable {
    @SerializedName("username")
    public String username;
    @SerializedName("password")
    public String password;

    public AuthenticateCall(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
