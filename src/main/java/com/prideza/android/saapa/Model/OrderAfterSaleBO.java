/*
 * Collects the data of one after-sale order: order type, bill identifier, mobile number, comments,
 * new tariff, a reading date and two photo lists. It is Parcelable, so the whole order can be
 * handed between Android components in an Intent or Bundle. writeToParcel and the Parcel
 * constructor must keep the same field order. getReadingDateiladi converts the stored reading date
 * with JalaliDateConverter.toMiladi into a yyyy-MM-dd HH:mm:ss string.
 */
package com.prideza.android.saapa.Model;

import photo.TakePhotoEntity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import calendar.JalaliDateConverter;

public class OrderAfterSaleBO implements Parcelable {

    private int orderType;
    private long billIdenifer;
    private String mobileNumber;
    private String comments;
    private int newTariff;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * the getter. It is parcelled last, through TakePhotoEntity.CREATOR.
     */
    List<TakePhotoEntity> takePhotoEntityList;
    /**
     * Either a date string for JalaliDateConverter.toMiladi, or null or "-1", both of which
     * getReadingDateiladi treats as having no reading date.
     */
    private String readingDate;
    /**
     * Photos picked by the older screens, as plain Uris.
     */
    private ArrayList<Uri> uriImageList;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getBillIdenifer() {
        return billIdenifer;
    }

    public void setBillIdenifer(long billIdenifer) {
        this.billIdenifer = billIdenifer;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public int getNewTariff() {
        return newTariff;
    }

    public void setNewTariff(int newTariff) {
        this.newTariff = newTariff;
    }

    public List<TakePhotoEntity> getTakePhotoEntityList() {
        return takePhotoEntityList;
    }

    public void setTakePhotoEntityList(List<TakePhotoEntity> takePhotoEntityList) {
        this.takePhotoEntityList = takePhotoEntityList;
    }

    public String getReadingDate() {
        return readingDate;
    }

    /**
     * Returns null for a null or "-1" reading date. Otherwise toMiladi turns the text into a Date,
     * which is formatted as yyyy-MM-dd HH:mm:ss in the default time zone. What text toMiladi
     * accepts is decided by that converter.
     */
    public String getReadingDateiladi() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String miladi;
        // The null check must come first so that equals is never called on a null readingDate.
        if (readingDate != null && !readingDate.equals("-1")) {
            Date date = JalaliDateConverter.toMiladi(readingDate);
            miladi = dateFormat.format(date);
        } else {
            miladi = null;
        }

        return miladi;
    }


    public void setReadingDate(String readingDate) {
        this.readingDate = readingDate;
    }

    public ArrayList<Uri> getUriImageList() {
        return uriImageList;
    }

    public void setUriImageList(ArrayList<Uri> uriImageList) {
        this.uriImageList = uriImageList;
    }


    public static final Parcelable.Creator<OrderAfterSaleBO> CREATOR = new Parcelable.Creator<OrderAfterSaleBO>() {
        @Override
        public OrderAfterSaleBO createFromParcel(Parcel in) {
            return new OrderAfterSaleBO(in);
        }

        @Override
        public OrderAfterSaleBO[] newArray(int size) {
            return new OrderAfterSaleBO[size];
        }
    };

    // Restores the fields in the order written by writeToParcel
    public OrderAfterSaleBO(Parcel parcel) {
        // Read order: int, long, string, string, int, string, Uri list, photo list. This matches
        // writeToParcel one for one.
        orderType = parcel.readInt();
        billIdenifer = parcel.readLong();
        mobileNumber = parcel.readString();
        comments = parcel.readString();
        newTariff = parcel.readInt();
        readingDate = parcel.readString();
        // createTypedArrayList gives null when writeTypedList was passed null, so a null list
        // comes back as null, not as an empty list.
        uriImageList = parcel.createTypedArrayList(Uri.CREATOR);
        takePhotoEntityList = parcel.createTypedArrayList(TakePhotoEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(orderType);
        dest.writeLong(billIdenifer);
        dest.writeString(mobileNumber);
        dest.writeString(comments);
        dest.writeInt(newTariff);
        dest.writeString(readingDate);
        // writeTypedList needs Parcelable elements and writes each with its own writeToParcel.
        // TakePhotoEntity is read back with its CREATOR in the same position.
        dest.writeTypedList(uriImageList);
        dest.writeTypedList(takePhotoEntityList);

    }

    /**
     * Leaves numbers at zero and strings and lists null, so getReadingDateiladi returns null until
     * a reading date is set.
     */
    public OrderAfterSaleBO() {

    }
}
