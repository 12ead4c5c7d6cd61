/*
 * Holds one settlement entry: a bill identifier, a mobile number, an order type, seven integer
 * readings, a reading date string, comments, and photos given both as TakePhotoEntity items and as
 * Uris. getReadingDateiladi is the only method that computes anything. It passes the stored
 * readingDate to JalaliDateConverter.toMiladi and formats the returned Date. All other methods
 * read or store a field as it is.
 */
package com.prideza.android.saapa.Model;

import photo.TakePhotoEntity;

import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calendar.JalaliDateConverter;

public class SettlementBO {
    /**
     * A primitive long, so it is 0 until set; 0 cannot be told apart from an unset identifier.
     */
    private long billIdenifer;
    private String mobileNumber;
    private int orderType;
    /**
     * These readings are primitive ints that start at 0, so a reading never set looks the same as
     * a real zero reading.
     */
    private int totalActive;
    private int peakReading;
    private int lowReading;
    private int normalReading;
    private int reactiveReading;
    private int fridayReading;
    private int demandReading;
    /**
     * Kept as the raw string. getReadingDateiladi treats null, empty and "-1" as meaning there is
     * no date.
     */
    private String readingDate;
    private String comments;
    /**
     * The list setters store the caller's list reference, so later changes the caller makes to
     * that list show up here.
     */
    List<TakePhotoEntity> takePhotoEntityList;
    private ArrayList<Uri> uriImageList;

    public long getBillIdenifer() {
        return billIdenifer;
    }

    public String getComments() {
        return comments;
    }

    public int getDemandReading() {
        return demandReading;
    }

    public int getFridayReading() {
        return fridayReading;
    }

    public int getLowReading() {
        return lowReading;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public int getNormalReading() {
        return normalReading;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPeakReading() {
        return peakReading;
    }

    public int getReactiveReading() {
        return reactiveReading;
    }

    public String getReadingDate() {
        return readingDate;
    }

    /**
     * Returns null for a missing date and otherwise a string built with the pattern below.
     */
    public String getReadingDateiladi() {
        // A new formatter is created on each call, so no formatter instance is shared between
        // callers. It uses the device's default time zone, and HH gives a 24-hour clock.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JalaliDateConverter dateUtils = new JalaliDateConverter();
        Date date = null;
        // The null check comes first so that equals and isEmpty are never called on null.
        if (readingDate != null && !readingDate.equals("-1") && !readingDate.isEmpty()) {
            date = JalaliDateConverter.toMiladi(readingDate);
            return dateFormat.format(date);
        } else
            return null;
    }

    public List<TakePhotoEntity> getTakePhotoEntityList() {
        return takePhotoEntityList;
    }

    public int getTotalActive() {
        return totalActive;
    }

    public void setBillIdenifer(long billIdenifer) {
        this.billIdenifer = billIdenifer;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDemandReading(int demandReading) {
        this.demandReading = demandReading;
    }

    public void setFridayReading(int fridayReading) {
        this.fridayReading = fridayReading;
    }

    public void setLowReading(int lowReading) {
        this.lowReading = lowReading;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNormalReading(int normalReading) {
        this.normalReading = normalReading;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPeakReading(int peakReading) {
        this.peakReading = peakReading;
    }

    public void setReactiveReading(int reactiveReading) {
        this.reactiveReading = reactiveReading;
    }

    public void setReadingDate(String readingDate) {
        this.readingDate = readingDate;
    }

    public void setTakePhotoEntityList(List<TakePhotoEntity> takePhotoEntityList) {
        this.takePhotoEntityList = takePhotoEntityList;
    }

    public void setTotalActive(int totalActive) {
        this.totalActive = totalActive;
    }

    public ArrayList<Uri> getUriImageList() {
        return uriImageList;
    }

    public void setUriImageList(ArrayList<Uri> uriImageList) {
        this.uriImageList = uriImageList;
    }
}
