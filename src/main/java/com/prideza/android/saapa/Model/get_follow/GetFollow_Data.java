/*
 * One followed request as sent by the follow service: company, date, order, reference and request
 * codes, and a point value. Gson fills the fields from JSON, and the class is Serializable so
 * entries can travel inside a serialized GetFollowResponse.
 */
package com.prideza.android.saapa.Model.get_follow;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFollow_Data implements Serializable {

    @SerializedName("co_code")
    private Long coCode;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("date")
    private String date;
    private int notifFlag;
    /**
     * The JSON key "order" is stored here as orderName.
     */
    @SerializedName("order")
    private String orderName;
    @SerializedName("order_type")
    private Long orderType;
    /**
     * This is a boxed Integer, so a missing or null "point" stays null instead of 0. Callers must
     * check for null before unboxing.
     */
    @SerializedName("point")
    private Integer point;
    @SerializedName("ref_code")
    private Long refCode;
    @SerializedName("request_code")
    private String requestCode;

    public Long getCoCode() {
        return coCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public int getNotifFlag() {
        return notifFlag;
    }

    public String getOrderName() {
        return orderName;
    }

    public Long getOrderType() {
        return orderType;
    }

    public Integer getPoint() {
        return point;
    }

    public Long getRefCode() {
        return refCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNotifFlag(int notifFlag) {
        this.notifFlag = notifFlag;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderType(Long orderType) {
        this.orderType = orderType;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setRefCode(Long refCode) {
        this.refCode = refCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }
}
