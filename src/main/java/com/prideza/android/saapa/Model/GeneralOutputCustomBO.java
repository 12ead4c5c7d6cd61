/*
 * Serializable record of one submitted request for display: codes, tracking id, title, type,
 * status, rating, notify flag, and request and send dates kept as text. The two Jalali getters
 * parse those date strings as yyyy-MM-dd and pass the resulting Date to
 * JalaliDateConverter.toJalali. The setters therefore need dates in that form before either getter
 * is called.
 */
package com.prideza.android.saapa.Model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import calendar.JalaliDateConverter;

public class GeneralOutputCustomBO implements Serializable {

    /**
     * The boxed fields (Long, Integer) stay null until set, unlike ratingValue, which defaults to
     * 0.
     */
    private Long coCode;
    private String followID;
    private String requestDate;
    private String status;
    private String requestTitle;
    private Integer requestType;
    private int ratingValue;
    private String referenceCode;
    private String sendDate;
    private Integer notifyFlag;

    public String getReferenceCode() {
        return referenceCode;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public Long getCoCode() {
        return coCode;
    }

    public void setCoCode(Long coCode) {
        this.coCode = coCode;
    }

    public String getFollowID() {
        return followID;
    }

    public void setFollowID(String followID) {
        this.followID = followID;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRequestTitle() {
        return requestTitle;
    }

    public void setRequestTitle(String requestTitle) {
        this.requestTitle = requestTitle;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public int getRatingValue() {
        return ratingValue;
    }

    public void setRatingValue(int ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public Integer getNotifyFlag() {
        return notifyFlag;
    }

    public void setNotifyFlag(Integer notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    /**
     * Only the leading yyyy-MM-dd has to match, so "2020-03-05T10:00:00" reads as 5 March 2020 and
     * the time is ignored. Any exception from parsing falls back to the current moment, so the
     * caller gets today's Jalali date instead of an error.
     */
    public String getJalaliRequestDate(){
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(requestDate);
        }catch (Exception e){
            date = new Date();
            e.printStackTrace();
        }
        return JalaliDateConverter.toJalali(date);
    }

    /**
     * Same pattern as getJalaliRequestDate, but only ParseException is caught here. Other
     * exceptions from parse reach the caller, and a parse failure yields today's Jalali date.
     */
    public String getJalaliSendDate(){
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = simpleDateFormat.parse(sendDate);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        JalaliDateConverter.toJalali(date);
        return JalaliDateConverter.toJalali(date);
    }
}
