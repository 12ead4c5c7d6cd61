/*
 * Holds one follow-up entry: a date, request and reference codes, a company, an order type and
 * name, and a point value. It also holds notifFlag, which has no explicit JSON name and is an int.
 */
package com.prideza.android.saapa.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetFollow_Data implements Serializable
{
    /**
     * Unlike the debit and ticket models, the date is returned exactly as received, with no Jalali
     * conversion.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("request_code")
    private String requestCode;

    /**
     * The numeric codes are boxed Longs, so absent keys give null.
     */
    @SerializedName("co_code")
    private Long coCode;

    /**
     * The field is a boxed Integer, so a missing point is null rather than 0.
     */
    @SerializedName("point")
    private Integer point;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("ref_code")
    private Long refCode;

    @SerializedName("order_type")
    private Long orderType;

    /**
     * The JSON key "order" maps to orderName, so renaming the field does not change the key.
     */
    @SerializedName("order")
    private String orderName;

    /**
     * With no SerializedName, Gson matches this field by its own name "notifFlag". When that key
     * is absent it stays 0 until setNotifFlag is called.
     */
    private int notifFlag;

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
