/*
 * Request body pairing a mobile number with a bill identifier. It also carries an action code, an
 * optional numeric code, a comment, and an image as a Base64 string under the base64_img key.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterMobileCall implements Serializable {
    /**
     * Primitive int, so action is always serialized and is 0 when never set.
     */
    @SerializedName("action") private  int action;
    @SerializedName("bill_identifier")
    private String billIdentifier ;
    /**
     * Boxed Integer: leaving code null omits it under Gson's default settings, which differs from
     * sending 0.
     */
    @SerializedName("code")
    private Integer code ;
    @SerializedName("comment")
    private String comment ;
    /**
     * The field is named image but its JSON key is base64_img. The string is stored as given, and
     * no encoding is done here.
     */
    @SerializedName("base64_img")
    private String image ;
    @SerializedName("mobile_number")
    private String mobileNumber ;

    public int getAction() {
        return action;
    }

    public String getBillIdentifier() {
        return billIdentifier;
    }

    public Integer getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getImage() {
        return image;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBillIdentifier(String billIdentifier) {
        this.billIdentifier = billIdentifier;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
