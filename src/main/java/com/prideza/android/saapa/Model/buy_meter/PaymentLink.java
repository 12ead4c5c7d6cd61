package com.prideza.android.saapa.Model.buy_meter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "data" of the meter cart reply: the payment page to open.
 */
public class PaymentLink implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
