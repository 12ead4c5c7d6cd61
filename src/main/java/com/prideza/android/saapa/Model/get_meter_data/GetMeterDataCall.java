/*
 * Request body for a meter-data call. With default Gson settings, it writes the image string under
 * "img" and the integer under "meter_model". It leaves out any key whose field is still null.
 */
package com.prideza.android.saapa.Model.get_meter_data;

import com.google.gson.annotations.SerializedName;

public class GetMeterDataCall {

    @SerializedName("img")
    private String img;

    @SerializedName("meter_model")
    private Integer meter_model;

    public String getImg() {
        return img;
    }

    public Integer getMeter_model() {
        return meter_model;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMeter_model(Integer meter_model) {
        this.meter_model = meter_model;
    }
}
