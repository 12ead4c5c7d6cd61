package com.prideza.android.saapa.Model.co_code_and_city_code;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of the provider (company) or city list: its code and its name.
 */
public class CoCodeAndCityCodeList_Data implements Serializable {

    @SerializedName("code")
    private Long code;

    @SerializedName("name")
    private String name;

    public Long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
