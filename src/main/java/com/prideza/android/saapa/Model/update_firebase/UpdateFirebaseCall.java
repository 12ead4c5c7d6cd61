package com.prideza.android.saapa.Model.update_firebase;

import com.google.gson.annotations.SerializedName;

/**
 * Body of UpdateFirebase: the device's push token, under the key VerifyCodeCall also uses.
 */
public class UpdateFirebaseCall {

    @SerializedName("device_token")
    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
