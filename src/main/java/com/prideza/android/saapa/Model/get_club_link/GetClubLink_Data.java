package com.prideza.android.saapa.Model.get_club_link;

import com.google.gson.annotations.SerializedName;

/**
 * The link the club (or payeshman) redirect reply points to.
 */
public class GetClubLink_Data {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
